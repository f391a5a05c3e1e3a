/*
 * Builds a KYC card with the reviewing-photos icon, the kyc-received title and the processing
 * description. It overrides no button or payment info, so it offers no action beyond what
 * LoanCardView provides.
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
class KycProcessingBackendLoanCardView(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = Header(
        imageAttributeId = R.attr.Common_LoanIconReviewingPhotos
    )
    override val statusInfo = StatusInfo(
        title = context.getString(R.string.loan_card_kyc_received_status_title),
        description = context.getString(R.string.loan_card_kyc_processing_backend_status_description)
    )
}
