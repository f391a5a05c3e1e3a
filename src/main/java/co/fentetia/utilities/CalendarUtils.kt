package co.fentetia.utilities

import java.util.Calendar

/**
 * Calendar arithmetic on a copy, so the given calendar stays as it was.
 */
object CalendarUtils {
    fun addDays(days: Int, calendar: Calendar): Calendar =
        (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }
}
