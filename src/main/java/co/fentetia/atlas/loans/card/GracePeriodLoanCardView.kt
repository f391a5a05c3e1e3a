/*
 * Base for grace-period loan cards: it fills the payment block and status title from the loan
 * balance and late fee, takes the description from the caller, and adds a make-payment button.
 * Subclasses supply only the payment title via buildDueDateTitle; formatLoanBalance is shared so
 * both blocks show the same balance text.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.formatMoney
import mx.com.tala.R

@SuppressLint("ViewConstructor")
abstract class GracePeriodLoanCardView(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo,
    loanStatus: LoanCardStatus.GracePeriod,
    description: String

) : LoanCardView(context, aggregatedStatusInfo) {
    /**
     * buildDueDateTitle is virtual and runs here, before any subclass fields are initialized, so
     * an override must use only its parameters.
     */
    override val paymentInfo = PastDuePaymentInfo(
        title = buildDueDateTitle(context, loanStatus),
        amount = formatLoanBalance(context, loanStatus),
        dueText = context.getString(R.string.loan_card_grace_period_due_text_new),
    )
    override val statusInfo = StatusInfo(
        title = context.getString(
            R.string.loan_card_grace_period_status_title,
            formatLoanBalance(context, loanStatus),
            context.formatMoney(loanStatus.lateFee)
        ),
        description = description,
        spanClicksHandler = CibilInfoSpanClickHandler {
            viewModel
        }
    )
    /**
     * The lambda hands the button the view model when it asks, rather than reading it during
     * construction.
     */
    override val primaryButton = MakePaymentButton(context.getString(R.string.make_payment_now)) {
        viewModel
    }

    /** Title of the payment info block; called while the base class is being constructed. */
    abstract fun buildDueDateTitle(context: FragmentActivity, loanStatus: LoanCardStatus.GracePeriod): String

    companion object {
        fun formatLoanBalance(context: FragmentActivity, loanStatus: LoanCardStatus.GracePeriod): String {
            return context.formatMoney(loanStatus.loanBalance)
        }
    }
}
