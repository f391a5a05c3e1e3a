/*
 * Turns the gap between a current date and a due date into a localized loan-card label, counts
 * whole days between two dates, and formats a date as an ordinal day plus month name.
 * getDueDateLabel calls formatOrdinalDate for dates more than a week away in either direction.
 * formatOrdinalDate picks an English or Spanish day formatter from the default locale's language.
 * A null due date or end date is logged and treated as a zero difference.
 */
package co.fentetia.atlas.utilities

import android.content.Context
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.utilities.numberformatter.DayInMonthOrdinalFormatter
import co.fentetia.atlas.utilities.numberformatter.EnOrdinalNumberFormatter
import co.fentetia.atlas.utilities.numberformatter.EsOrdinalNumberFormatter
import mx.com.tala.R
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class Utility : BaseUtility() {

    companion object {
        @JvmStatic
        fun getDueDateLabel(context: Context, currentDate: Date, dueDate: Date?): String? {

            // A null due date is logged and counted as zero days, so it yields the due-today
            // label. The branches that pass dueDate to formatOrdinalDate are therefore never
            // reached with null.
            var differenceTime: Long
            if (dueDate == null) {
                Logger.error(Utility::class.java, "Failed to calculate time difference")
                differenceTime = 0
            } else {
                differenceTime = dueDate.time - currentDate.time
            }
            // toDays truncates toward zero, so a due date 12 hours ahead and one 12 hours past
            // both give 0 and read as today, while 36 hours past gives -1 and reads as yesterday.
            val days = TimeUnit.MILLISECONDS.toDays(differenceTime).toInt()

            return when {
                days > 7 -> // Due in more than 7 days from today
                    context.getString(R.string.loan_card_due_date_after, formatOrdinalDate(dueDate))
                days > 1 && days <= 7 -> // Due within the next 7 days
                    context.getString(R.string.loan_card_due_seven_days_after, days)
                days == 1 ->
                    context.getString(R.string.loan_card_due_tomorrow)
                days == 0 ->
                    context.getString(R.string.loan_card_due_today)
                days == -1 ->
                    context.getString(R.string.loan_card_due_yestarday)
                days < -1 && days >= -7 -> // Overdue by at most 7 days
                    context.getString(R.string.loan_card_due_seven_days_before, days * -1)
                else -> // Overdue by more than 7 days
                    context.getString(R.string.loan_card_due_date_before, formatOrdinalDate(dueDate))
            }
        }

        //This will return the days between two dates.
        @JvmStatic
        fun daysBetween(currentDate: Date, endDate: Date?): Int {
            val differenceTime: Long
            if (endDate == null) {
                Logger.error(Utility::class.java, "Failed to calculate time difference")
                differenceTime = 0
            } else {
                differenceTime = endDate.time - currentDate.time
            }
            // Truncation toward zero would make a past time under a day read as 0. Shifting
            // negatives with a part day down by one makes -12 hours give -1.
            return if (differenceTime < 0 && differenceTime % TimeUnit.DAYS.toMillis(1) != 0L)
                TimeUnit.MILLISECONDS.toDays(differenceTime).toInt() - 1
            else
                TimeUnit.MILLISECONDS.toDays(differenceTime).toInt()
        }

        @JvmStatic
        fun formatOrdinalDate(date: Date?): String? {
            if (date == null) {
                return null
            }

            val cal = Calendar.getInstance()
            cal.time = date
            val dayOfMonth = cal.get(Calendar.DATE)

            val dateFormatter: DayInMonthOrdinalFormatter
            val currentLocale = Locale.getDefault().language
            // Only English and Spanish are handled; any other default language throws
            // IllegalStateException before the day range is checked.
            when (currentLocale) {
                Locale.ENGLISH.language -> dateFormatter = EnOrdinalNumberFormatter()
                "es" -> dateFormatter = EsOrdinalNumberFormatter()
                else -> throw IllegalStateException(
                    "Cannot provide date formatter for ${Locale.getDefault().language}"
                )
            }

            // Keeps the day passed to the formatters within 1 to 31; a value outside that range
            // throws IllegalArgumentException.
            require(1 <= dayOfMonth && dayOfMonth < 32) {
                "Day of Month must be in [1..31]"
            }

            val dayLabel = dateFormatter.format(dayOfMonth)
            val monthLabel = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            // For 3 March in English this gives "3rd March"; in Spanish the day part is "3 de",
            // followed by the Spanish month name.
            return "$dayLabel $monthLabel"
        }
    }
}
