/*
 * Turns a retry callback into a loan card button that shows the caller's text.
 */
package co.fentetia.atlas.home.presentation.cards.loan

class NextKycRetryButton(text: String, listener: Listener) : LoanCardView.CardBlock.LoanButtonBlock(text, { listener.onRetry() }) {
    fun interface Listener {
        fun onRetry()
    }
}
