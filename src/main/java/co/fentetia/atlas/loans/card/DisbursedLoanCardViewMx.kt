/*
 * Overrides the disbursed card's payment block and button for the Mx variant, choosing the due
 * text by how far away the due date lies. The parent's initializers for these properties still run
 * first, inside the superclass constructor, and then these overrides replace them.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.utilities.formatMoney
import java.util.Date
import java.util.concurrent.TimeUnit
import mx.com.tala.R

@SuppressLint("ViewConstructor")
abstract class DisbursedLoanCardViewMx(
    context: m0,
    loanStatus: LoanCardStatus.Disbursed,
    aggregatedStatusInfo: AggregatedStatusInfo
) : DisbursedLoanCardView(context, loanStatus, aggregatedStatusInfo) {

    override val paymentInfo: GoodStandingPaymentInfoMx = context.run {
        val title = getString(R.string.loan_card_payment_title_mx)
        val amount = formatMoney(loanStatus.loanBalance)
        val now = Date()
        val loanDueDate = loanStatus.loanDueDate
        // A missing due date is logged and treated as a zero difference, so it takes the relative
        // label branch.
        val timeDifference = if (loanDueDate == null) {
            Logger.error(Utility::class.java, "Failed to calculate time difference")
            0L
        } else {
            loanDueDate.time - now.time
        }
        // More than a week ahead shows the plain due date, otherwise the relative due text
        val dueText = if (TimeUnit.MILLISECONDS.toDays(timeDifference).toInt() > 7) {
            getString(R.string.loan_card_due_date_after_new, Utility.formatOrdinalDate(loanDueDate))
        } else {
            Utility.getDueDateLabel(this, now, loanDueDate)
        }
        GoodStandingPaymentInfoMx(
            title,
            amount,
            dueText,
            R.attr.Common_Mx_GoodPaymentInfoColorBackground,
            R.attr.Common_Mx_GoodPaymentInfoColorTitle,
            R.attr.Common_Mx_GoodPaymentInfoColorAmountDue,
            R.attr.Common_Mx_GoodPaymentInfoColorDueDate
        )
    }

    /**
     * Uses the make_payment string instead of the parent's make_payment_now, and still reads
     * viewModel only when the provider is called.
     */
    override val primaryButton: MakePaymentButton = context.run {
        MakePaymentButton(getString(R.string.make_payment), { viewModel })
    }
}
