/*
 * Builds the card shown while a loan is being sent, with a sending icon, a fixed title and
 * description, and a single enabled continue button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

/**
 * The disbursement status is passed to LoanCardView as its aggregated status info; nothing else in
 * this card reads it.
 */
@SuppressLint("ViewConstructor")
class LoanSendingLoanCardViewMx(context: m0, status: AggregatedLoanStatusInfo.LoanWithDisbursementStatus) :
    LoanCardView(context, status) {

    override val header = CardBlock.Header(imageAttributeId = R.attr.Common_LoanIconSending)

    override val statusInfo = CardBlock.StatusInfo(
        title = context.getString(R.string.loan_sending_loan_card_title),
        description = context.getString(R.string.loan_sending_loan_card_description)
    )

    /**
     * The delegate handles the click, going on with the payout.
     */
    override val primaryButton = CardBlock.Button(
        text = context.getString(R.string.loan_sending_loan_card_button),
        enabled = true,
        clickListener = {
            viewModel.delegate.onContinueFromLoanDisbursingClicked()
        }
    )
}
