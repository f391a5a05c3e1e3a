/*
 * A loan card button that shows the given text; each click calls the listener's onSubmit.
 */
package co.fentetia.atlas.home.presentation.cards.loan

class SubmitKycButton(text: String, listener: Listener) : LoanCardView.CardBlock.LoanButtonBlock(
    text,
    { listener.onSubmit() }
) {
    fun interface Listener {
        fun onSubmit()
    }
}
