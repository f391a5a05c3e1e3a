/*
 * Builds the day grid for picking a promise date, running from the first of a month through the
 * last day of the month that holds the final active date. Each day is enabled when it matches an
 * active date and selected when it matches the highlighted one. Each day is also colored by where
 * it falls against the due date. Today comes from the system clock on every call.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.calendar.domain.model.AvailabilityIndicator
import co.fentetia.calendar.domain.model.Day
import co.fentetia.calendar.utils.CalendarRange
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.isAfterDay
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.isSameDay
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R
import java.util.Calendar
import java.util.Date

@ContributesBinding(ActivityScope::class, boundType = GetActiveDaysUseCase::class)
class GetActiveDaysOnlyUseCaseImpl : GetActiveDaysUseCase {

    override fun getActiveDays(
        activeDates: ArrayList<Date>,
        dueDate: Date,
        highlightedDate: Date?
    ): List<Day> {
        // Returning early also keeps first() and last() below from throwing on an empty list.
        if (activeDates.isEmpty()) return listOf()

        val todayDate = Date()
        // Either branch then has its day forced to 1. For example, with today and the first active
        // date both 10 March, the range opens on 1 March.
        val startDate = if (activeDates.first().isSameDate(todayDate)) {
            Calendar.getInstance().apply {
                this.time = activeDates.first()
            }
        } else {
            Calendar.getInstance()
        }.apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // The end comes from the last element, not the latest date, so list order matters. A final
        // date of 15 April stretches the grid to 30 April.
        val endDate = Calendar.getInstance().apply {
            time = activeDates.last()
        }
        endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        val dueDateCalendar = Calendar.getInstance().apply { time = dueDate }

        val calendarRange = CalendarRange(start = startDate, endInclusive = endDate)
        val calendarDays = mutableListOf<Day>()

        calendarRange.forEach { date ->
            calendarDays.add(
                Day(
                    date = date.time,
                    dayOfMonth = date.get(Calendar.DAY_OF_MONTH),
                    month = date.get(Calendar.MONTH),
                    year = date.get(Calendar.YEAR),
                    isToday = date.isSameDay(Calendar.getInstance()),
                    isSelected = highlightedDate != null && highlightedDate.isSameDate(date.time),
                    isInSelectedRange = false,
                    isEnabled = activeDates.any { it.isSameDate(date.time) },
                    availabilityIndicator = when {
                        // Checks run in order: today shows no indicator even when it is the due
                        // date, the due date is orange, later days use the error color and earlier
                        // ones are teal.
                        date.isSameDay(Calendar.getInstance().apply { time = Date() }) -> AvailabilityIndicator.NoIndicator
                        dueDateCalendar.isSameDay(date) -> AvailabilityIndicator.ColorIndicator(
                            R.color.orange,
                            true
                        )
                        isAfterDay(date, dueDateCalendar) -> AvailabilityIndicator.ColorIndicator(
                            R.color.error500,
                            true
                        )
                        else -> AvailabilityIndicator.ColorIndicator(
                            R.color.teal,
                            true
                        )
                    }
                )
            )
        }

        return calendarDays
    }
}
