/*
 * Builds a KYC card with the national-id icon and the same submit-KYC title and description as
 * KycPendingUserInputLoanCardView. Its only difference is the button: a StartingKycButton with the
 * starting label, created disabled.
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
class KycPendingBackendLoanCardView(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = Header(
        imageAttributeId = R.attr.Common_LoanIconNationalId
    )
    override val statusInfo: StatusInfo
    override val primaryButton: StartingKycButton

    init {
        statusInfo = StatusInfo(
            title = context.getString(R.string.loan_card_submit_kyc_title),
            description = context.getString(R.string.loan_card_submit_kyc_description)
        )
        // The click action is empty, so even if the button were enabled a tap would do nothing.
        primaryButton = StartingKycButton(context.getString(R.string.starting), enabled = false) {}
    }
}
