/*
 * Loan card with the same button label, header drawable and status strings as
 * ChoseBankLoanCardViewMx. It differs only in its own ContinueClickListener type, whose
 * onContinueClick runs when the button is pressed.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.app.R

@SuppressLint("ViewConstructor")
class EnterOtpLoanCardViewMx
    constructor(
        context: Context,
        onContinueClickListener: ContinueClickListener
    ) : LoanCardView(context) {

    // The lambda captures the constructor listener, so no reference to it is kept as a property.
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
