/*
 * Defines a button block whose label text comes from the caller and whose click calls
 * onMakePaymentClick.
 */
package co.fentetia.atlas.home.presentation.cards.loan

class MakePaymentButton(text: String, listener: MakePaymentListener) : LoanCardView.CardBlock.LoanButtonBlock(
    text = text,
    clickListener = {
      listener.onMakePaymentClick()
    }
) {
  interface MakePaymentListener {
    fun onMakePaymentClick()
  }
}
