/*
 * Supplies the blocks of a LoanCardView for an approved loan. These are the approved icon, a
 * description that embeds the maximum principal as formatted money, and an enabled button that
 * asks the view model to show loan details.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.formatMoney
import mx.com.tala.R

/**
 * Class that provides the views for the loan card when it is in the approved state
 */
@SuppressLint("ViewConstructor")
class ApprovedLoanCardView(
    activity: FragmentActivity,
    loanStatus: LoanCardStatus.Approved,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(activity, aggregatedStatusInfo) {

    override val header = CardBlock.Header(imageAttributeId = R.attr.Common_LoanIconApproved)

    /**
     * maximumPrincipal is formatted once, during construction, and passed as the format argument
     * of the description string resource.
     */
    override val statusInfo = CardBlock.StatusInfo(
        title = activity.getString(R.string.loan_card_approved_title),
        description = activity.getString(
            R.string.loan_card_approved_description,
            activity.formatMoney(loanStatus.maximumPrincipal)
        )
    )
    /**
     * The trailing lambda reads viewModel only when the button is clicked.
     */
    override val primaryButton = ViewLoanDetailsButton(activity.getString(R.string.loan_card_check_loan_information), true) { viewModel.onViewLoanDetailsClick() }
}
