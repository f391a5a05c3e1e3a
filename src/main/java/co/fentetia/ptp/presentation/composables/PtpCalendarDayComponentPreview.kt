/*
 * Renders a calendar preview whose selection lives in remembered AvailableDaysState, so every
 * click replaces the whole state and recomposes the calendar. Each day cell is drawn by
 * PtpCalendarDayComponent, which receives status entries derived from the current days.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import co.fentetia.components.calendar.TalaCalendarComponent
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.components.calendar.util.availableDaysStatePreviewData
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.PtpCalendarDay
import co.fentetia.utilities.isSameDate
import collections.toImmutableList

private val dayComponentPreview: @Composable () -> Unit = {
    var daysState: AvailableDaysState by remember { mutableStateOf(availableDaysStatePreviewData) }
    TalaCalendarComponent(
        daysState = daysState,
        onDayClick = { selectedDay ->
            // Only the clicked day stays selected
            daysState = AvailableDaysState(
                days = daysState.days.map {
                    // The match is by date, so a click on the 5th marks the 5th as selected.
                    if (selectedDay.date.isSameDate(it.date)) {
                        it.copy(isSelected = true)
                    } else {
                        // Resetting every other day clears any earlier selection instead of adding
                        // to it.
                        it.copy(isSelected = false)
                    }
                }
            )
        }
    ) { calendarDay ->
        val schedules = daysState.days.map { day ->
            PtpCalendarDay(
                day = day,
                scheduleOption = PtpScheduleOption.Alerts(
                    hasDuePay = day.dayOfMonth % 2 != 0,
                    hasActiveLoan = day.dayOfMonth % 2 != 0,
                    isPaymentMade = day.dayOfMonth % 2 == 0
                )
            )
        }
        // Statuses come from day-of-month parity and are rebuilt for every cell. Day 7 gets due
        // pay and active loan, while day 8 gets payment made. The cell's own click callback
        // discards its arguments and changes no state.
        PtpCalendarDayComponent(
            day = calendarDay,
            daysState = daysState,
            statuses = schedules.toImmutableList(),
            onDayClick = { _, _ -> }
        )
    }
}
