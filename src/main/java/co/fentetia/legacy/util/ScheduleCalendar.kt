package co.fentetia.legacy.util

import android.content.Context
import android.widget.FrameLayout
import co.fentetia.calendar.domain.model.Day
import co.fentetia.calendar.views.TalaCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The term card's calendar of due dates (no file held it; written from TermCardBase's calls): the app's calendar
 * view with each schedule date (yyyy-MM-dd) marked, opened at the first date of the month given (1 to 12).
 */
class ScheduleCalendar(context: Context) : FrameLayout(context) {
    private val calendarView = TalaCalendarView(context).also { addView(it) }
    private var scheduleDates: Set<String> = emptySet()
    private var firstScheduleMonth = 1

    fun setScheduleDates(dates: Set<String>) {
        scheduleDates = dates
    }

    fun setShowFirstScheduleMonth(month: Int) {
        firstScheduleMonth = month
    }

    fun render() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = Calendar.getInstance()
        val days = scheduleDates.mapNotNull { format.parse(it) }.sorted().map { date ->
            val day = Calendar.getInstance().apply { time = date }
            Day(date, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH), day.get(Calendar.YEAR),
                isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR),
                isSelected = true, isInSelectedRange = false, isEnabled = true)
        }
        if (days.isEmpty()) return
        calendarView.setDays(days)
        calendarView.scrollToDay(days.indexOfFirst { it.month + 1 == firstScheduleMonth }.coerceAtLeast(0))
    }
}
