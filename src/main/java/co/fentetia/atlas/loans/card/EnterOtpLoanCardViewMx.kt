/*
 * Builds the card for a loan that needs an OTP step, showing the ready icon, the choose-bank title
 * and description, and one enabled button. A click on the button is forwarded to the view model's
 * delegate as a continue-from-disbursing action.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.Button
import co.fentetia.atlas.loans.card.CardBlock.Header
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class EnterOtpLoanCardViewMx(
    context: FragmentActivity,
    loan: AggregatedLoanStatusInfo.LoanWithOtpRequired,
) : LoanCardView(context, loan) {

    override val header = Header(
        imageAttributeId = R.attr.Common_LoanIconReady
    )
    override val statusInfo: StatusInfo
    override val primaryButton: Button

    init {
        // Both values only read strings from context, so their order here does not matter.
        statusInfo = StatusInfo(
            title = context.getString(R.string.choose_bank_loan_card_title),
            description = context.getString(R.string.choose_bank_loan_card_description)
        )
        // viewModel is read only when the button is clicked.
        primaryButton = Button(
            text = context.getString(R.string.choose_bank_loan_card_button),
            enabled = true
        ) {
            viewModel.delegate.onContinueFromLoanDisbursingClicked()
        }
    }
}
