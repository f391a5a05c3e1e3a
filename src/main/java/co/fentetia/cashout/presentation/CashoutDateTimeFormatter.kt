/*
 * Turns a start time and a target time, both in epoch milliseconds, into a localized label for
 * when the target falls. formatWithResources does the work: a gap of up to a minute gives a fixed
 * instant string. Otherwise the target is rounded up to a whole minute, and one of four Joda-Time
 * patterns from string resources is picked from the minutes left and the daysBetween value. The
 * status methods read the server time and the processing time from a disbursement status and pick
 * either the normal or the delayed pattern set.
 */
package co.fentetia.cashout.presentation

import android.content.Context
import androidx.annotation.StringRes
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.utilities.daysBetween
import mx.com.tala.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class CashoutDateTimeFormatter constructor(
    private val context: Context,
    internal val timeZone: TimeZone,
    private val dateTimeZone: DateTimeZone
) {

    fun formatTime(fromMillis: Long, toMillis: Long): String = formatWithResources(
        fromMillis,
        toMillis,
        FormattingResources(
            minutes = R.string.cash_out_time_formatter_minutes,
            tomorrow = R.string.cash_out_time_formatter_tomorrow,
            today = R.string.cash_out_time_formatter_today,
            weekDay = R.string.cash_out_time_formatter_weekday
        )
    )

    fun formatWithResources(
        fromMillis: Long,
        toMillis: Long,
        resources: FormattingResources
    ): String {
        // A target at or before the start also lands here; for example, 10:00:00 to 10:00:45 gives
        // the instant string.
        if (toMillis - fromMillis <= 60.seconds.inWholeMilliseconds) {
            return context.getString(R.string.cash_out_time_formatter_instant)
        }
        // Round up to the next full minute
        val roundedMillis: Long = Calendar.getInstance().apply {
            timeInMillis = toMillis
            // Only a nonzero seconds field triggers rounding: 10:12:30 becomes 10:13:00, while
            // 10:12:00 stays as it is.
            if (get(Calendar.SECOND) > 0) {
                add(Calendar.MINUTE, 1)
                set(Calendar.SECOND, 0)
            }
        }.timeInMillis
        val fromDate = Date(fromMillis)
        val toDate = Date(roundedMillis)
        val duration = (toDate.time - fromDate.time).milliseconds
        // Seven or more whole days between the start and the rounded target throw
        // IllegalArgumentException.
        require(duration.inWholeDays < 7)

        val fromCalendar = Calendar.getInstance(timeZone).apply { timeInMillis = fromMillis }
        val toCalendar = Calendar.getInstance(timeZone).apply { timeInMillis = toMillis }
        // Uses the unrounded target in the injected zone, so the day decision ignores the rounding
        // step.
        val daysBetween = daysBetween(fromCalendar, toCalendar)

        // Order matters: under 30 minutes always takes the minutes pattern, even when daysBetween
        // is 1; otherwise 1 gives tomorrow, 0 gives today, and any other value gives weekday.
        val pattern = when {
            duration.inWholeMinutes < 30L -> context.getString(resources.minutes)
            daysBetween == 1 -> context.getString(resources.tomorrow)
            duration.inWholeMinutes >= 30L && daysBetween == 0 -> context.getString(resources.today)
            else -> context.getString(resources.weekDay)
        }

        if (duration.inWholeMinutes < 30L) {
            // Stores the minute count in the minute-of-hour field so the pattern can print it; for
            // example, 10:00:00 to 10:12:30 rounds to 10:13:00, so the duration is 13 minutes and
            // minute-of-hour becomes 13.
            val dateTime = DateTime(roundedMillis).let {
                it.withMinuteOfHour(duration.inWholeMinutes.toInt())
            }
            return DateTimeFormat.forPattern(pattern)
                .print(dateTime)
        }
        // Longer waits print the rounded target itself in the injected Joda zone.
        return DateTimeFormat.forPattern(pattern)
            .withZone(dateTimeZone)
            .print(roundedMillis)
    }

    /**
     * This method and format throw IllegalArgumentException when either time on the status is
     * null.
     */
    fun formatDelayed(status: CashoutDisbursementStatus): String = formatWithResources(
        fromMillis = requireNotNull(status.serverLocalTime).toLong(),
        toMillis = requireNotNull(status.processingTime).toLong(),
        FormattingResources(
            minutes = R.string.cash_out_time_formatter_delayed_minutes,
            tomorrow = R.string.cash_out_time_formatter_delayed_tomorrow,
            today = R.string.cash_out_time_formatter_delayed_today,
            weekDay = R.string.cash_out_time_formatter_delayed_weekday
        )
    )

    fun format(status: CashoutDisbursementStatus): String = formatTime(
        fromMillis = requireNotNull(status.serverLocalTime).toLong(),
        toMillis = requireNotNull(status.processingTime).toLong()
    )

    /**
     * String resource ids of Joda-Time patterns, one for each case that formatWithResources
     * chooses.
     */
    data class FormattingResources(
        @StringRes val minutes: Int,
        @StringRes val tomorrow: Int,
        @StringRes val today: Int,
        @StringRes val weekDay: Int
    )
}
