/*
 * Date and calendar helpers that work in whole days: an age in completed years, a signed count of
 * days, UTC millis mapped to local midnight, day comparisons and end-of-day millis. Most helpers
 * build fresh calendars, so the callers' calendars stay unchanged. startOfDay gives daysBetween
 * the midnight copies that it steps through.
 */
package co.fentetia.utilities

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.joda.time.LocalDate
import org.joda.time.Years

fun Calendar.yearsSince(): Int {
    // Counts only completed years up to today: 10 March 2000 gives 23 on 9 March 2024 and 24 a day
    // later.
    return LocalDate.fromCalendarFields(this).let { birthday ->
        Years.yearsBetween(birthday, LocalDate()).years
    }
}

fun daysBetween(firstDate: Calendar, lastDate: Calendar): Int {
    var counter = 0
    // Midnight copies keep the arguments unchanged and stop the time of day from counting.
    // Stepping one day at a time gives a negative count when lastDate is earlier, so 5 to 2 March
    // gives -3.
    val nextDate = firstDate.startOfDay()
    val endDate = lastDate.startOfDay()
    while (nextDate.before(endDate)) {
        nextDate.add(Calendar.DAY_OF_YEAR, 1)
        counter++
    }
    while (nextDate.after(endDate)) {
        nextDate.add(Calendar.DAY_OF_YEAR, -1)
        counter--
    }
    return counter
}

fun Long.utcMillisToLocalMidnight(): Date {
    // Read in UTC, millis 0 give 1 January 1970, even where local time is still 31 December.
    val ambiguousUTCDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        timeInMillis = this@utcMillisToLocalMidnight
    }
    // Those fields are set on a default-zone calendar at 00:00:00.000, so the Date is local
    // midnight of that date.
    val utcCalendar = Calendar.getInstance()
    utcCalendar.set(Calendar.YEAR, ambiguousUTCDate.get(Calendar.YEAR))
    utcCalendar.set(Calendar.MONTH, ambiguousUTCDate.get(Calendar.MONTH))
    utcCalendar.set(Calendar.DAY_OF_MONTH, ambiguousUTCDate.get(Calendar.DAY_OF_MONTH))
    utcCalendar.set(Calendar.HOUR_OF_DAY, 0)
    utcCalendar.set(Calendar.MINUTE, 0)
    utcCalendar.set(Calendar.SECOND, 0)
    utcCalendar.set(Calendar.MILLISECOND, 0)
    return utcCalendar.time
}

fun Calendar.startOfDay() = Calendar.getInstance(this.timeZone).apply {
    time = this@startOfDay.time
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.isAfterDay(other: Calendar): Boolean {
    val calendar = this
    // Compares era, then year, then day of year, ignoring the time of day. The same day gives
    // false.
    return calendar.get(Calendar.ERA) >= other.get(Calendar.ERA) &&
            (calendar.get(Calendar.ERA) > other.get(Calendar.ERA) ||
                    calendar.get(Calendar.YEAR) >= other.get(
                Calendar.YEAR
            ) &&
                    (calendar.get(Calendar.YEAR) > other.get(Calendar.YEAR) || calendar.get(
                        Calendar.DAY_OF_YEAR
                    ) > other.get(
                        Calendar.DAY_OF_YEAR
                    )))
}

/** [Calendar.isAfterDay] in the call form that takes both calendars. */
@JvmName("isAfterDayOf")
fun isAfterDay(calendar: Calendar, other: Calendar): Boolean = calendar.isAfterDay(other)

fun Calendar.isSameDay(anotherDate: Calendar): Boolean {
    val calendar = this
    return calendar.get(Calendar.ERA) == anotherDate.get(Calendar.ERA) &&
            calendar.get(Calendar.YEAR) == anotherDate.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == anotherDate.get(
        Calendar.DAY_OF_YEAR
    )
}

fun Date.isSameDate(otherDate: Date): Boolean {
    // Both calendars use the default zone, so the dates are judged in local time.
    val firstCalendar = Calendar.getInstance().apply { time = this@isSameDate }
    val secondCalendar = Calendar.getInstance().apply { time = otherDate }
    return firstCalendar.isSameDay(secondCalendar)
}

fun Date.formatDateDashed(): String {
    return formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR_DASH)
}

fun Date.endOfDay(): Long {
    return Calendar.getInstance().apply {
        time = this@endOfDay
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis
}
