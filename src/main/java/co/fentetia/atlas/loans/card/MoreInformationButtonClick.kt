/*
 * A click action that gets the more-information listener at click time and notifies it.
 */
package co.fentetia.atlas.loans.card

internal class MoreInformationButtonClick(
    private val listenerProvider: () -> MoreInformationButton.OnMoreInformationClickListener
) : () -> Unit {
    override fun invoke() {
        listenerProvider().onMoreInformationClick()
    }
}
