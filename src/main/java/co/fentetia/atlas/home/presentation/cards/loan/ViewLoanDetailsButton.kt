/*
 * Builds a loan card button labelled with the localized loan-information string; each click calls
 * the listener's onViewDetails.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.app.R

class ViewLoanDetailsButton(context: Context, listener: Listener) : LoanCardView.CardBlock.LoanButtonBlock(
    context.getString(R.string.loan_card_check_loan_information),
    { listener.onViewDetails() }
) {
    fun interface Listener {
        fun onViewDetails()
    }
}
