/*
 * Looks up the retry listener on each click and calls onNextKycRetryClick.
 */
package co.fentetia.atlas.loans.card

internal class NextKycRetryButtonClick(
  private val listenerProvider: () -> NextKycRetryButton.OnNextKycRetryButton
) : () -> Unit {
  override fun invoke() {
    listenerProvider().onNextKycRetryClick()
  }
}
