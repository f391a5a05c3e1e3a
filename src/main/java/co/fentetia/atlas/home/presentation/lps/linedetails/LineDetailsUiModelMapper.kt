package co.fentetia.atlas.home.presentation.lps.linedetails

import android.content.Context
import androidx.core.content.ContextCompat
import co.fentetia.app.R
import co.fentetia.atlas.home.presentation.cards.lps.DueStatus
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Maps the line and how its payment stands to the multidraw line details' model: the status in a colour of its own
 * (on time, due soon, late), the amounts owed now and by the due date, what of that is paid and what is overdue.
 */
class LineDetailsUiModelMapper @Inject constructor(private val context: Context) {

    fun map(dueStatus: DueStatus, account: LpsAccount): LineDetailsUiModel {
        val isLate = dueStatus == DueStatus.GRACE_PERIOD || dueStatus == DueStatus.OVERDUE
        val statusColor = ContextCompat.getColor(context, statusColorRes(dueStatus))
        val total = account.maxPayoffAmount
        val remaining = account.payoffAmount
        val zero = remaining * 0.0
        val paid = (total - remaining).let { if (it > zero) it else zero }
        val dueDate = account.targetDueDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()
        val termDays = account.lastDrawOn?.let { drawnOn ->
            account.targetDueDate?.let { TimeUnit.MILLISECONDS.toDays(it.time - drawnOn.time).toInt() }
        } ?: 0
        return LineDetailsUiModel(
            title = context.getString(R.string.multidraw_line_details_title),
            statusIconColor = statusColor,
            statusTextColor = statusColor,
            statusText = context.getString(statusTextRes(dueStatus)),
            subtitle = context.getString(R.string.multidraw_line_details_subtitle, MoneyAmountFormatter.format(account.creditLimit)),
            dueDateLabel = context.getString(
                if (isLate) R.string.multidraw_line_details_due_date_label_late else R.string.multidraw_line_details_due_date_label
            ),
            principalText = MoneyAmountFormatter.format(account.principalBalance),
            termText = context.getString(R.string.multidraw_line_details_term, termDays),
            totalAmount = total,
            lastPaymentAmount = remaining,
            guidePercent = if (total > zero) (paid.majorUnitAmount / total.majorUnitAmount).toFloat() else 0f,
            balanceAmount = account.principalBalance,
            paidAmount = paid,
            remainingAmount = remaining,
            overdueAmount = if (isLate) remaining else zero,
            count = account.drawCount,
            dueDateText = dueDate,
            dueDetailsText = if (isLate) {
                context.getString(R.string.multidraw_line_details_due_details_late, MoneyAmountFormatter.format(remaining))
            } else {
                context.getString(R.string.multidraw_line_details_due_details, MoneyAmountFormatter.format(remaining), dueDate)
            },
            dueDetailsBackground = if (isLate) R.color.multidraw_due_details_late_background else null,
            isLocked = (account.accountStatus as? AccountStatus.Drawn)?.isDelinquent == true,
        )
    }

    private fun statusColorRes(dueStatus: DueStatus) = when (dueStatus) {
        DueStatus.ON_TIME -> R.color.multidraw_status_on_time
        DueStatus.DUE_IN_FEW_DAYS, DueStatus.DUE_TOMORROW, DueStatus.DUE_TODAY -> R.color.multidraw_status_due_soon
        DueStatus.GRACE_PERIOD, DueStatus.OVERDUE -> R.color.multidraw_status_late
    }

    private fun statusTextRes(dueStatus: DueStatus) = when (dueStatus) {
        DueStatus.ON_TIME -> R.string.multidraw_line_details_status_on_time
        DueStatus.DUE_IN_FEW_DAYS -> R.string.multidraw_line_details_status_due_in_few_days
        DueStatus.DUE_TOMORROW -> R.string.multidraw_line_details_status_due_tomorrow
        DueStatus.DUE_TODAY -> R.string.multidraw_line_details_status_due_today
        DueStatus.GRACE_PERIOD -> R.string.multidraw_line_details_status_grace_period
        DueStatus.OVERDUE -> R.string.multidraw_line_details_status_overdue
    }
}
