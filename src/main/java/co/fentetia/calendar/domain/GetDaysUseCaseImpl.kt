/*
 * Turns a list of dates into a run of Day values covering whole months. The run starts on day 1 of
 * the start calendar's month and ends on the last day of the final date's month. Each Day carries
 * its day, month and year, plus flags for today, for the selected date, for the range from now to
 * the selected date, and for whether isSameDate matches any input date.
 */
package co.fentetia.calendar.domain

import co.fentetia.calendar.domain.model.Day
import co.fentetia.calendar.utils.CalendarRange
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.isSameDay
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Calendar
import java.util.Date

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = GetDaysUseCase::class,
)
class GetDaysUseCaseImpl : GetDaysUseCase {
    override operator fun invoke(allDates: List<Date>, selectedDate: Date?): List<Day> {
        // Returns early because first() and last() below throw on an empty list.
        if (allDates.isEmpty()) {
            return listOf()
        }

        // The start stays at now unless isSameDate matches the first date to now, in which case it
        // takes that date's time. Setting DAY_OF_MONTH to 1 then moves it to the first of its
        // month.
        val startCalendar = Calendar.getInstance().apply {
            if (allDates.first().isSameDate(Date())) {
                timeInMillis = allDates.first().time
            }
            set(Calendar.DAY_OF_MONTH, 1)
        }

        val endCalendar = Calendar.getInstance().apply {
            // getActualMaximum gives 28 to 31 depending on month and year. For example, a last
            // date on the 14th of a 30-day month puts the end on the 30th.
            timeInMillis = allDates.last().time
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        val dates = CalendarRange(startCalendar, endCalendar)

        return dates.map { calendar ->
            val date = calendar.time
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            val isToday = calendar.isSameDay(anotherDate = Calendar.getInstance())
            // With a null selectedDate, every day is unselected and isPaydayRange is false.
            val isSelected = selectedDate?.isSameDate(calendar.time) ?: false
            // Between now and the selected date, both inclusive
            val isPaydayRange = if (selectedDate != null) {
                Calendar.getInstance().run {
                    // Compares calendar dates, so both ends count whatever the time of day.
                    val selectedCalendar = Calendar.getInstance().apply {
                        time = selectedDate
                    }
                    (calendar >= this || calendar.isSameDay(anotherDate = this)) &&
                        (calendar <= selectedCalendar || calendar.isSameDay(anotherDate = selectedCalendar))
                }
            } else false
            // Scans all of allDates once for each day in the run.
            val hasDate = allDates.any { it.isSameDate(calendar.time) }
            Day(
                date,
                dayOfMonth,
                month,
                year,
                isToday,
                isSelected,
                isPaydayRange,
                hasDate
            )
        }
    }
}
