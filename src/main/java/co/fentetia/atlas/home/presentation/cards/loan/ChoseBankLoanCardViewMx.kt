/*
 * Loan card whose button, header and status blocks come from resources; pressing the button only
 * calls onContinueClick on the listener passed to the constructor.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.R

@SuppressLint("ViewConstructor")
class ChoseBankLoanCardViewMx
    constructor(
        context: Context,
        onContinueClickListener: ContinueClickListener
    ) : LoanCardView(context) {

    // The listener is a constructor parameter, not a property, so only this lambda keeps it.
    override val primaryButton =
        CardBlock.LoanButtonBlock(
                text = context.getString(R.string.chose_bank_loan_card_button),
                clickListener = { onContinueClickListener.onContinueClick() }
            )
    override val header = CardBlock.LoanCardHeader(imageId = R.drawable.home_loan_card_header)
    override val statusInfo = CardBlock.StatusInfo(
        context.getString(R.string.acquiring_offers),
        context.getString(R.string.chose_bank_loan_card_description)
    )

    interface ContinueClickListener {

        fun onContinueClick()

    }
}
