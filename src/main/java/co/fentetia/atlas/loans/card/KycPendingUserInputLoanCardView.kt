/*
 * Builds a KYC card with the national-id icon, the submit-KYC title and description, and a
 * SubmitKycButton with the next label. It matches KycPendingBackendLoanCardView except that its
 * button gets a view-model supplier instead of an empty action.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.Header
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class KycPendingUserInputLoanCardView(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = Header(
        imageAttributeId = R.attr.Common_LoanIconNationalId
    )
    override val statusInfo: StatusInfo
    override val primaryButton: SubmitKycButton

    init {
        statusInfo = StatusInfo(
            title = context.getString(R.string.loan_card_submit_kyc_title),
            description = context.getString(R.string.loan_card_submit_kyc_description)
        )
        primaryButton =
            SubmitKycButton(context.getString(R.string.loan_card_submit_kyc_button_next_title)) {
                // Supplies viewModel when the button requests it, not while the card is
                // constructed.
                viewModel
            }
    }
}
