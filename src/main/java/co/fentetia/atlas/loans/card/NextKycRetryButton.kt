/*
 * A card button for retrying KYC whose click action is supplied by the caller.
 */
package co.fentetia.atlas.loans.card

class NextKycRetryButton(
  text: String,
  enabled: Boolean,
  listenerProvider: () -> Unit
) : CardBlock.Button(text, enabled, listenerProvider) {

  interface OnNextKycRetryButton {
    fun onNextKycRetryClick()
  }
}
