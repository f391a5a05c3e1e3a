/*
 * Builds a disbursed-loan card variant that has no status title and picks its description by
 * whether the loan is in the pricing test. Everything else comes from DisbursedLoanCardViewMx;
 * this card also adds a span click handler to the description.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class DueInFewDaysLoanCardViewMx(
    context: FragmentActivity,
    val loanStatus: LoanCardStatus.Disbursed,
    aggregatedStatusInfo: AggregatedStatusInfo
) : DisbursedLoanCardViewMx(context, loanStatus, aggregatedStatusInfo) {

    override val statusInfo = StatusInfo(
        title = null,
        description = getDescription(),
        spanClicksHandler = CibilInfoSpanClickHandler {
            // The handler gets viewModel through this lambda when it needs it, not at construction
            // time.
            viewModel
        }
    )

    private fun getDescription() =
        if (loanStatus.isPricingTest) {
            context.getString(R.string.loan_card_disbursed_status_description_pricing_test_mx)
        } else {
            context.getString(R.string.loan_card_disbursed_status_description_full_mx)
        }
}
