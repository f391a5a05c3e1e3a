/*
 * Builds the same month-aligned day grid as the active-days variant, but from schedule options,
 * and pairs each Day with the alerts of the option on that date. Today's date and calendar come
 * from injected providers. todayDate is read once per call, while todayCalendar is read twice for
 * every day in the range.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.calendar.domain.model.AvailabilityIndicator
import co.fentetia.calendar.domain.model.Day
import co.fentetia.calendar.utils.CalendarRange
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.PtpCalendarDay
import co.fentetia.utilities.isAfterDay
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.isSameDay
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(ActivityScope::class, boundType = GetPtpActiveDaysUseCase::class)
class GetPtpActiveDaysUseCaseImpl @Inject constructor(
    val todayDate: Provider<Date>,
    val todayCalendar: Provider<Calendar>
) : GetPtpActiveDaysUseCase {

    override fun getPtpActiveDays(
        scheduleOptions: List<PtpScheduleOption>,
        dueDate: Date,
        highlightedDate: Date?
    ): List<PtpCalendarDay> {
        // The dates keep the options' order, so the last option decides how far the grid reaches.
        val activeDates = scheduleOptions.map { it.date }
        if (activeDates.isEmpty()) return listOf()

        // The first option's month is used when its date matches the injected today; otherwise the
        // month comes from the system clock, not the provider. Either way the day is then set to
        // 1.
        val startDate = if (activeDates.first().isSameDate(todayDate.get())) {
            Calendar.getInstance().apply {
                this.time = activeDates.first()
            }
        } else {
            Calendar.getInstance()
        }.apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Closes on the last day of the final option's month, so 15 April becomes 30 April.
        val endDate = Calendar.getInstance().apply {
            time = activeDates.last()
        }
        endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        val dueDateCalendar = Calendar.getInstance().apply { time = dueDate }

        val calendarRange = CalendarRange(start = startDate, endInclusive = endDate)
        val calendarDays = mutableListOf<PtpCalendarDay>()

        calendarRange.forEach { date ->
            val ptpScheduleOption = scheduleOptions.firstOrNull {
                it.date.isSameDate(date.time)
            }
            // Days with no matching option still get a default Alerts(), so every entry carries
            // one.
            calendarDays.add(
                PtpCalendarDay(
                    Day(
                        date = date.time,
                        dayOfMonth = date.get(Calendar.DAY_OF_MONTH),
                        month = date.get(Calendar.MONTH),
                        year = date.get(Calendar.YEAR),
                        isToday = date.isSameDay(todayCalendar.get()),
                        isSelected = highlightedDate != null && highlightedDate.isSameDate(date.time),
                        isInSelectedRange = false,
                        isEnabled = activeDates.any { it.isSameDate(date.time) },
                        availabilityIndicator = when {
                            // Today suppresses the indicator even on the due date. After that, the
                            // due date is orange, later days use the error color and earlier ones
                            // are teal.
                            date.isSameDay(todayCalendar.get()) -> AvailabilityIndicator.NoIndicator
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
                    ),
                    ptpScheduleOption?.alerts ?: PtpScheduleOption.Alerts()
                )
            )
        }

        return calendarDays
    }
}
