/*
 * Draws a vertically scrolling month calendar from a TalaCalendarV2State. CalendarGrid turns
 * state.days into a date lookup and a selected date, then hands each month to CalendarMonthBody,
 * which emits one CalendarWeekRow per week. Each week row matches library days to the state's day
 * data and, below the week holding the selected in-month date, adds a tooltip row. CalendarGrid
 * also calls back once the last month is fully in view. Separate helpers supply the weekday
 * header, the title and a bottom fade gradient.
 */
package co.fentetia.components.calendar2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.components.calendar2.model.TalaCalendarV2Day
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Wraps TalaCalendar.VerticalScrollable in TalaTheme with fixed English texts and an empty third
 * callback.
 */
@Composable
private fun TalaCalendarVerticalScrollablePreview(
    state: TalaCalendarV2State
) {
    TalaTheme {
        TalaCalendar.VerticalScrollable(
            state,
            StringDisplayText("Scroll for more dates"),
            {},
            title = StringDisplayText("Choose a payment date"),
        )
    }
}

/**
 * Needs a BoxScope receiver because align pins the strip to the bottom centre of the enclosing
 * Box, where it fades from white to Palette.Bone.Base.
 */
@Composable
internal fun BoxScope.CalendarGradient() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Spacers.Gradient)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White,
                        Palette.Bone.Base,
                    )
                ),
            )
    )
}

@Composable
internal fun CalendarGrid(
    state: TalaCalendarV2State,
    daysOfWeek: ImmutableList<DayOfWeek>,
    onSelectDay: (Date) -> Unit,
    modifier: Modifier = Modifier,
    onLastMonthVisible: () -> Unit = {},
) {
    // Only the first day flagged isSelected counts; with none the value is null and no tooltip is
    // drawn. This and daysByDate are recomputed only when state.days changes.
    val selectedDate = remember(state.days) {
        state.days.firstOrNull { it.isSelected }?.localDate
    }
    // If two entries share a date, associateBy keeps the later one.
    val daysByDate = remember(state.days) { state.days.associateBy { it.localDate }.toImmutableMap() }
    // Starts scrolled at firstYearMonth and takes the week start from daysOfWeek.first(), so an
    // empty daysOfWeek list throws here.
    val calendarState = rememberCalendarState(
        state.firstYearMonth,
        state.lastYearMonth,
        state.firstYearMonth,
        daysOfWeek.first()
    )

    // Lets the effect below call the newest callback without being restarted when the caller
    // passes a new lambda.
    val currentOnLastMonthVisible by rememberUpdatedState(onLastMonthVisible)
    // True once the last month is fully inside the viewport
    val isLastRowVisible by remember(calendarState, state.lastYearMonth) {
        derivedStateOf {
            val layoutInfo = calendarState.layoutInfo
            val lastMonthInfo = layoutInfo.visibleMonthsInfo
                .lastOrNull { it.month.yearMonth == state.lastYearMonth }
            if (lastMonthInfo != null) {
                // Fully visible means the month's bottom edge reaches no further than the viewport
                // end: offset 1200 and size 400 against viewportEndOffset 1600 gives true, size
                // 401 gives false.
                lastMonthInfo.offset + lastMonthInfo.size <= layoutInfo.viewportEndOffset
            } else {
                false
            }
        }
    }

    // Keyed on the boolean, so the callback runs once per change to true, not every scroll frame;
    // scrolling away and back fires it again.
    LaunchedEffect(isLastRowVisible) {
        if (isLastRowVisible) currentOnLastMonthVisible()
    }

    // Day and header slots are empty because monthBody draws every week itself.
    VerticalCalendar(
        modifier = modifier,
        state = calendarState,
        dayContent = {},
        monthHeader = {},
        monthBody = { calendarMonth, _ ->
            CalendarMonthBody(
                calendarMonth,
                daysByDate,
                selectedDate,
                state.tooltipText,
                state.isLoading,
                onSelectDay
            )
        },
    )
}

@Composable
internal fun CalendarMonthBody(
    calendarMonth: CalendarMonth,
    daysByDate: ImmutableMap<LocalDate, TalaCalendarV2Day>,
    selectedDate: LocalDate?,
    tooltipText: DisplayText?,
    isLoading: Boolean,
    onSelectDay: (Date) -> Unit,
) {
    Column(Modifier) {
        // weekDays also holds the leading and trailing days of neighbouring months, which are
        // handled by DayPosition below.
        for (week in calendarMonth.weekDays) {
            CalendarWeekRow(
                week.toImmutableList(),
                daysByDate,
                selectedDate,
                tooltipText,
                isLoading,
                onSelectDay,
            )
        }
    }
}

@Composable
internal fun CalendarWeekRow(
    week: ImmutableList<CalendarDay>,
    daysByDate: ImmutableMap<LocalDate, TalaCalendarV2Day>,
    selectedDate: LocalDate?,
    tooltipText: DisplayText?,
    isLoading: Boolean,
    onSelectDay: (Date) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacers.Content)
    ) {
        for (day in week) {
            val isInMonth = day.position == DayPosition.MonthDate
            // Days from neighbouring months get no data, so they show as not valid, not selected
            // and without a dot; in-month dates missing from the map fall back the same way.
            val calendarDay = if (isInMonth) daysByDate[day.date] else null
            val isValid = calendarDay?.isValid == true
            val isSelected = calendarDay?.isSelected == true
            val hasDot = calendarDay?.hasDot == true
            // Loading styling is only applied to in-month cells.
            val isDayLoading = isLoading && isInMonth
            TalaCalendarV2DayCell(
                day.date,
                isInMonth,
                isValid,
                isSelected,
                { localDate: LocalDate ->
                    if (isInMonth) {
                        // The date becomes a Date at midnight in the device's default zone; taps
                        // on out-of-month cells are dropped.
                        onSelectDay(Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                    }
                },
                Modifier.weight(1f),
                isDayLoading,
                hasDot
            )
        }
    }
    // Requiring DayPosition.MonthDate keeps the tooltip off a week where the selected date only
    // appears as a spill-over day, so it shows once. For a Wednesday selected in a Monday-first
    // week the index is 2. tooltipText is non-null whenever the index is not -1.
    val selectedIndex = if (selectedDate != null && tooltipText != null) {
        week.indexOfFirst {
            it.date == selectedDate && it.position == DayPosition.MonthDate
        }
    } else {
        -1
    }
    if (selectedIndex >= 0) {
        // Emitted after the Row, so inside the month Column it sits directly beneath this week.
        TalaCalendarV2TooltipRow(tooltipText!!, selectedIndex)
    }
}

@Composable
internal fun WeekdayHeader(
    daysOfWeek: ImmutableList<DayOfWeek>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Palette.Bone.Background, RectangleShape)
            .padding(vertical = Spacers.Header),
    ) {
        // One equal-weight column per weekday in the given order, with the short name uppercased
        // in the default locale.
        for (dayOfWeek in daysOfWeek) {
            TalaText.CaptionText(
                dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    .uppercase(Locale.getDefault()),
                Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
internal fun CalendarTitle(title: DisplayText, modifier: Modifier = Modifier) {
    // Spans the full width with content padding on every side.
    TalaText.Title(
        title.getText(),
        modifier
            .fillMaxWidth()
            .padding(Spacers.Content),
    )
}
