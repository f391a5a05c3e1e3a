/*
 * Builds a card for a general error with the generic oops title and description. It overrides no
 * header, payment info or button, so those come from LoanCardView.
 */
package co.fentetia.atlas.loans.card

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

class GeneralErrorLoanCardView(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val statusInfo = StatusInfo(
        title = context.getString(R.string.error_oops_title),
        description = context.getString(R.string.error_oops_description)
    )
}
