/*
 * Builds the card for a loan cancelled by a third party. All of its text comes from string
 * resources: a dedicated header image, a fixed title and description, and a reapply button that is
 * always enabled.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.Header
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class CancelledThirdPartyLoanCardView(
    context: m0,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header: CardBlock.Header = Header(imageId = R.drawable.img_loan_status_third_party_cancelled)

    override val statusInfo: CardBlock.StatusInfo = context.run {
        StatusInfo(
            getString(R.string.loan_card_loan_third_party_cancelled_status_title),
            getString(R.string.loan_card_loan_third_party_cancelled_status_description)
        )
    }

    /**
     * The enabled flag is fixed to true. The listener provider returns viewModel, so the view
     * model is looked up only when ReapplyButton calls the provider.
     */
    override val primaryButton: ReapplyButton = ReapplyButton(
        context.getString(R.string.loan_card_reapply),
        enabled = true,
        listenerProvider = {
            viewModel
        }
    )
}
