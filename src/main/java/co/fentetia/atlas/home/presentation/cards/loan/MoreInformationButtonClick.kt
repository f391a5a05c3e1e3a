/*
 * Wraps a DialogTags listener as a no-argument function, so it fits where a click lambda is
 * expected.
 */
package co.fentetia.atlas.home.presentation.cards.loan

private class MoreInformationButtonClick(val listener: DialogTags) : () -> Unit {
  override fun invoke() {
    listener.onMoreInformationClick()
  }
}
