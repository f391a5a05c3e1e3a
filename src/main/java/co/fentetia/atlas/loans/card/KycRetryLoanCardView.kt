/*
 * Builds the loan card that asks the user to redo identity verification: a themed header, fixed
 * retry texts and a Next button that passes control to the view model's onNextKycRetryClick.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class KycRetryLoanCardView(
    context: m0,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    /**
     * This is a theme attribute id, not an image, so the header has no picture.
     */
    override val header = CardBlock.Header(
        backgroundColor = R.attr.Common_LoanIconNationalId
    )

    override val statusInfo = CardBlock.StatusInfo(
        title = context.getString(R.string.loan_card_kyc_retry_title),
        description = context.getString(R.string.loan_card_kyc_retry_description)
    )

    override val primaryButton = NextKycRetryButton(
        text = context.getString(R.string.next),
        enabled = true
    ) { viewModel.onNextKycRetryClick() }
}
