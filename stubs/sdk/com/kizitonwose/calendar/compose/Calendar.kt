// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) compose
// calendars: the state's months in a lazy row (one month a page, snapping) or a lazy column, each month
// a header, its weeks of day cells and a footer.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

@Composable
fun HorizontalCalendar(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    calendarScrollPaged: Boolean = true,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
    monthBody: (@Composable ColumnScope.(CalendarMonth, content: @Composable () -> Unit) -> Unit)? = null,
    monthFooter: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
) {
    LazyRow(
        modifier = modifier,
        state = state.listState,
        flingBehavior = if (calendarScrollPaged) rememberSnapFlingBehavior(state.listState)
        else androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        contentPadding = contentPadding,
    ) {
        items(count = state.monthCount, key = { state.startMonth.plusMonths(it.toLong()).toString() }) { index ->
            MonthItem(
                month = state.monthAt(index),
                modifier = Modifier.fillParentMaxWidth(),
                dayContent = dayContent,
                monthHeader = monthHeader,
                monthBody = monthBody,
                monthFooter = monthFooter,
            )
        }
    }
}

@Composable
fun VerticalCalendar(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    calendarScrollPaged: Boolean = false,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
    monthBody: (@Composable ColumnScope.(CalendarMonth, content: @Composable () -> Unit) -> Unit)? = null,
    monthFooter: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
) {
    LazyColumn(
        modifier = modifier,
        state = state.listState,
        flingBehavior = if (calendarScrollPaged) rememberSnapFlingBehavior(state.listState)
        else androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        contentPadding = contentPadding,
    ) {
        items(count = state.monthCount, key = { state.startMonth.plusMonths(it.toLong()).toString() }) { index ->
            MonthItem(
                month = state.monthAt(index),
                modifier = Modifier.fillMaxWidth(),
                dayContent = dayContent,
                monthHeader = monthHeader,
                monthBody = monthBody,
                monthFooter = monthFooter,
            )
        }
    }
}

@Composable
private fun LazyItemScope.MonthItem(
    month: CalendarMonth,
    modifier: Modifier,
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)?,
    monthBody: (@Composable ColumnScope.(CalendarMonth, content: @Composable () -> Unit) -> Unit)?,
    monthFooter: (@Composable ColumnScope.(CalendarMonth) -> Unit)?,
) {
    Column(modifier) {
        monthHeader?.invoke(this, month)
        val weeks: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                for (week in month.weekDays) {
                    Row(Modifier.fillMaxWidth()) {
                        for (day in week) {
                            Box(Modifier.weight(1f).clipToBounds()) { dayContent(day) }
                        }
                    }
                }
            }
        }
        if (monthBody != null) monthBody(this, month, weeks) else weeks()
        monthFooter?.invoke(this, month)
    }
}
