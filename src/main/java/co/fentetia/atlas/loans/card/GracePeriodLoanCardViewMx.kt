/*
 * Grace-period card variant that swaps in a different due text and button label, and builds the
 * payment title from the ordinal-formatted loan due date.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.Utility
import mx.com.tala.R

@SuppressLint("ViewConstructor")
open class GracePeriodLoanCardViewMx(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo,
    loanStatus: LoanCardStatus.GracePeriod,
    description: String
) : GracePeriodLoanCardView(context, aggregatedStatusInfo, loanStatus, description) {
    /**
     * The parent's initializers still run first, so buildDueDateTitle is called twice; these
     * overriding values are what the getters return.
     */
    override val paymentInfo = PastDuePaymentInfo(
        title = buildDueDateTitle(context, loanStatus),
        amount = formatLoanBalance(context, loanStatus),
        dueText = context.getString(R.string.loan_card_grace_period_due_text)
    )
    override val primaryButton = MakePaymentButton(context.getString(R.string.make_payment)) {
        viewModel
    }

    /**
     * Final, and reads only its parameters, so it works when called from the parent's constructor.
     */
    final override fun buildDueDateTitle(context: FragmentActivity, loanStatus: LoanCardStatus.GracePeriod): String {
        return context.getString(
            R.string.loan_card_grace_period_status_info_title,
            Utility.formatOrdinalDate(loanStatus.loanDueDate)
        )
    }
}
