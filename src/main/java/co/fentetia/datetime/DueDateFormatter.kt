package co.fentetia.datetime

import android.content.Context
import co.fentetia.legacy.utilities.Utility
import javax.inject.Inject
import mx.com.tala.R

/**
 * The loan card's "due in" label (no file held it), written from its caller: the days until the due
 * date read as today, tomorrow, yesterday, a count of days or the date itself, as [DueDateFormat]
 * gives them; an extended loan and a loan in collections have their own labels.
 */
class DueDateFormatter @Inject constructor(private val context: Context) {

    fun formatDueIn(daysUntilDueDate: Int, dueDate: String?): String =
        when (DueDateFormat.generateFormatFromDaysUntilDueDate(daysUntilDueDate)) {
            DueDateFormat.YESTERDAY -> context.getString(R.string.loan_card_due_yesterday)
            DueDateFormat.TODAY -> context.getString(R.string.loan_card_due_today)
            DueDateFormat.TOMORROW -> context.getString(R.string.loan_card_due_tomorrow)
            DueDateFormat.IN_FUTURE_AS_DAYS -> context.getString(R.string.loan_card_due_in_days, daysUntilDueDate)
            DueDateFormat.IN_FUTURE_AS_DATE -> context.getString(R.string.loan_card_due_on, Utility.formatDayMonth(dueDate))
            DueDateFormat.IN_PAST_AS_DAYS -> context.getString(R.string.loan_card_overdue_days, -daysUntilDueDate)
            DueDateFormat.IN_PAST_AS_DATE -> context.getString(R.string.loan_card_was_due_on, Utility.formatDayMonth(dueDate))
        }

    fun formatExtendedDueIn(): String = context.getString(R.string.loan_card_due_extended)

    fun formatCollectionsDueIn(): String = context.getString(R.string.loan_card_due_in_collections)
}
