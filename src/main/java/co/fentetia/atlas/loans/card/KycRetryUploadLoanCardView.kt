/*
 * Builds the loan card that asks the user to upload identity documents again, reusing the
 * approved-status image with retry-upload texts and a submit button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class KycRetryUploadLoanCardView(
    context: m0,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = CardBlock.Header(
        imageId = R.drawable.img_loan_status_approved
    )

    override val statusInfo = CardBlock.StatusInfo(
        title = context.getString(R.string.loan_card_retry_upload_kyc_title),
        description = context.getString(R.string.loan_card_retry_upload_kyc_description)
    )

    /**
     * SubmitKycButton gets the view model through a lambda, so the view model is not read while
     * this field is initialized.
     */
    override val primaryButton = SubmitKycButton(
        text = context.getString(R.string.loan_card_submit_kyc_button_title)
    ) { viewModel }
}
