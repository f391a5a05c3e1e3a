/*
 * Supplies the blocks of a LoanCardView that invites applying for a loan. These are an icon
 * centred at the bottom, a fixed title with a caller-given description, and an ApplyButton.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

/**
 * Class that provides the views for the loan card that offers to apply for a loan
 */
@SuppressLint("ViewConstructor")
class ApplyForLoanCardView(
    activity: FragmentActivity,
    description: String,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(activity, aggregatedStatusInfo) {

    override val header = CardBlock.Header(
        imageAttributeId = R.attr.Common_LoanIconApply,
        gravityPosition = IconPosition.CENTERED_BOTTOM
    )

    override val statusInfo = CardBlock.StatusInfo(
        title = activity.getString(R.string.loan_card_apply_for_loan),
        description = description
    )

    /**
     * Passing { viewModel } means the view model is read at click time. The compiler requires its
     * type to implement OnApplyForLoanClickListener.
     */
    override val primaryButton =
        ApplyButton(activity, { viewModel })
}
