/*
 * Renders a horizontally scrolling month calendar over the range in an AvailableDaysState, with a
 * header on each month that holds previous/next buttons and weekday labels, plus a preview that
 * shows the picked day. The week order is built once from firstDayOfWeek and shared by the
 * calendar state and every header. Header buttons and scroll requests go through
 * CalendarUiActions, whose callbacks launch animated scrolls on a coroutine scope tied to this
 * composable. The first day marked selected then moves the calendar to its month.
 */
package co.fentetia.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.calendar.domain.model.Day
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.components.calendar.model.CalendarUiActions
import co.fentetia.components.calendar.model.DaysOfWeekHeaderState
import co.fentetia.components.calendar.model.MonthHeaderState
import co.fentetia.components.calendar.util.availableDaysStatePreviewData
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import java.time.DayOfWeek
import java.time.YearMonth
import kotlinx.coroutines.launch

@Preview
@Composable
private fun TalaCalendarComponentPreview() {
    TalaTheme {
        val availableDays = availableDaysStatePreviewData.value

        // Starts empty, so the label reads "Selected day Id: " until a day cell is tapped.
        var selectedDayId by remember { mutableStateOf("") }

        TalaCalendarComponent(
            availableDays = availableDays,
            onSelectDay = { day ->
                if (day.isEnabled)
                    selectedDayId = day.date.toString()
            },
            dayContent = {
                CalendarDayComponent(
                    calendarDay = it,
                    availableDaysState = availableDays,
                    onSelectDay = { calendarDay, day ->
                        if (!availableDays.restrictSelectionToCurrentMonth || calendarDay.position == DayPosition.MonthDate) {
                            // The preview stores the tapped day's date string as its id.
                            selectedDayId = day.date.toString()
                        }
                    },
                )
            },
        )

        Text(
            text = "Selected day Id: $selectedDayId",
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Selection is allowed when the month restriction is off, or when the tapped cell is a MonthDate
 * rather than a padding day from a neighbouring month.
 */
@Composable
fun TalaCalendarComponent(
    availableDays: AvailableDaysState,
    onSelectDay: (Day) -> Unit,
    modifier: Modifier = Modifier,
    firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit =
        {
            CalendarDayComponent(
                calendarDay = it,
                availableDaysState = availableDays,
                onSelectDay = { calendarDay, day ->
                    if (!availableDays.restrictSelectionToCurrentMonth || calendarDay.position == DayPosition.MonthDate) {
                        onSelectDay(day)
                    }
                },
            )
        },
) {
    // Only generate the daysOfWeek list once, at the beginning
    val daysOfWeek =
        remember {
            // Rotate the week so that it starts with firstDayOfWeek
            val pivot = 7 - firstDayOfWeek.ordinal
            // DayOfWeek entries run MONDAY (ordinal 0) to SUNDAY (ordinal 6). For SUNDAY the pivot
            // is 1, so the list becomes SUNDAY followed by MONDAY to SATURDAY. For MONDAY the
            // pivot is 7, so takeLast keeps all seven days and dropLast keeps none.
            val allDaysOfWeek = DayOfWeek.entries
            allDaysOfWeek.takeLast(pivot) + allDaysOfWeek.dropLast(pivot)
        }

    // The first rotated day becomes the calendar's week start, so the grid columns match the
    // header labels built from the same list.
    val calendarState =
        rememberCalendarState(
            startMonth = availableDays.firstYearMonth,
            endMonth = availableDays.lastYearMonth,
            firstVisibleMonth = availableDays.firstYearMonth,
            firstDayOfWeek = daysOfWeek.first(),
        )

    val scope = rememberCoroutineScope()
    // The actions object is rebuilt on each recomposition, but its callbacks use the remembered
    // scope and state, so a scroll already under way keeps running.
    val actions =
        CalendarUiActions(
            onScrollToMonth = { month ->
                scope.launch {
                    calendarState.animateScrollToMonth(month)
                }
            },
            onPreviousMonthClick = {
                scope.launch {
                    // The target month is one before or after the first visible month, so the move
                    // is relative to whichever month currently leads the viewport.
                    calendarState.animateScrollToMonth(calendarState.firstVisibleMonth.yearMonth.minusMonths(1))
                }
            },
            onNextMonthClick = {
                scope.launch {
                    calendarState.animateScrollToMonth(calendarState.firstVisibleMonth.yearMonth.plusMonths(1))
                }
            },
        )

    // The header is built for each month, and MonthHeaderState is given the range bounds together
    // with that page's month.
    HorizontalCalendar(
        modifier = modifier.background(Palette.White.base, RectangleShape).fillMaxWidth(),
        state = calendarState,
        // The served calendar library (2.5.0) snaps its pages through a Compose API that the build's Compose no longer
        // has, so its months scroll freely; the month buttons still scroll to each month.
        calendarScrollPaged = false,
        dayContent = dayContent,
        monthHeader = { calendarMonth ->
            CalendarMonthAndWeekHeaderComponent(
                uiActions = actions,
                daysOfWeekHeaderState = DaysOfWeekHeaderState(daysOfWeek),
                monthHeaderState =
                    MonthHeaderState(
                        currentYearMonth = calendarMonth.yearMonth,
                        firstYearMonth = availableDays.firstYearMonth,
                        lastYearMonth = availableDays.lastYearMonth,
                    ),
            )
        },
    )

    val onScrollToMonth: (YearMonth) -> Unit = { actions.onScrollToMonth(it) }

    // If a selected day is available, scroll to its month
    val selectedDay = availableDays.days.firstOrNull { it.isSelected }
    // The scroll is launched only when the selected day's month changes, not on every recomposition.
    if (selectedDay != null) {
        // The month is treated as zero-based, so a value of 0 gives January. A value outside 0 to
        // 11 would make YearMonth.of throw.
        val yearMonth = YearMonth.of(selectedDay.year, selectedDay.month + 1)
        LaunchedEffect(yearMonth) {
            // The effect only launches the scroll on the composable's own scope and then returns,
            // so the animation keeps running even if the selection later clears and this effect
            // leaves composition.
            onScrollToMonth(yearMonth)
        }
    }
}
