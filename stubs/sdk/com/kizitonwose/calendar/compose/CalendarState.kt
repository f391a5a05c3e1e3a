// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) compose
// calendar state: the months from start to end, laid out in a lazy list whose position it keeps.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.calendarMonthOf
import com.kizitonwose.calendar.core.monthsBetween
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

@Stable
class CalendarState(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    firstVisibleMonth: YearMonth,
    val outDateStyle: OutDateStyle,
    visibleItemState: VisibleItemState? = null,
) {
    internal val monthCount: Int = monthsBetween(startMonth, endMonth)

    internal val listState = LazyListState(
        firstVisibleItemIndex = visibleItemState?.firstVisibleItemIndex ?: indexOf(firstVisibleMonth),
        firstVisibleItemScrollOffset = visibleItemState?.firstVisibleItemScrollOffset ?: 0,
    )

    internal fun monthAt(index: Int): CalendarMonth =
        calendarMonthOf(startMonth.plusMonths(index.toLong()), firstDayOfWeek, outDateStyle)

    /** The first month that shows, wholly or in part. */
    val firstVisibleMonth: CalendarMonth
        get() = monthAt(listState.firstVisibleItemIndex)

    /** The last month that shows, wholly or in part. */
    val lastVisibleMonth: CalendarMonth
        get() = monthAt(listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: listState.firstVisibleItemIndex)

    /** Where the months lie in the viewport now. */
    val layoutInfo: CalendarLayoutInfo
        get() = CalendarLayoutInfo(listState.layoutInfo, ::monthAt)

    val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress

    suspend fun scrollToMonth(month: YearMonth) {
        listState.scrollToItem(indexOf(month))
    }

    suspend fun animateScrollToMonth(month: YearMonth) {
        listState.animateScrollToItem(indexOf(month))
    }

    /** The month's index in the list, kept within the calendar's months. */
    private fun indexOf(month: YearMonth): Int =
        (monthsBetween(startMonth, month) - 1).coerceIn(0, maxOf(monthCount - 1, 0))

    internal val visibleItemState: VisibleItemState
        get() = VisibleItemState(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
}

/** The months that show and the viewport's edges, in pixels along the scroll axis. */
class CalendarLayoutInfo(info: LazyListLayoutInfo, month: (Int) -> CalendarMonth) {
    val visibleMonthsInfo: List<CalendarItemInfo> =
        info.visibleItemsInfo.map { CalendarItemInfo(month(it.index), it.index, it.offset, it.size) }
    val viewportStartOffset: Int = info.viewportStartOffset
    val viewportEndOffset: Int = info.viewportEndOffset
    val totalItemsCount: Int = info.totalItemsCount
}

/** One month in the viewport: its list index, offset from the viewport's start and size. */
data class CalendarItemInfo(val month: CalendarMonth, val index: Int, val offset: Int, val size: Int)

@Composable
fun rememberCalendarState(
    startMonth: YearMonth = YearMonth.now(),
    endMonth: YearMonth = startMonth,
    firstVisibleMonth: YearMonth = startMonth,
    firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
    outDateStyle: OutDateStyle = OutDateStyle.EndOfRow,
): CalendarState = rememberSaveable(
    startMonth, endMonth, firstDayOfWeek, outDateStyle,
    saver = listSaver(
        save = {
            val visible = it.visibleItemState
            listOf(
                it.startMonth.toString(), it.endMonth.toString(), it.firstVisibleMonth.yearMonth.toString(),
                it.firstDayOfWeek.name, it.outDateStyle.name,
                visible.firstVisibleItemIndex, visible.firstVisibleItemScrollOffset,
            )
        },
        restore = {
            CalendarState(
                startMonth = YearMonth.parse(it[0] as String),
                endMonth = YearMonth.parse(it[1] as String),
                firstDayOfWeek = DayOfWeek.valueOf(it[3] as String),
                firstVisibleMonth = YearMonth.parse(it[2] as String),
                outDateStyle = OutDateStyle.valueOf(it[4] as String),
                visibleItemState = VisibleItemState(it[5] as Int, it[6] as Int),
            )
        },
    ),
) {
    CalendarState(startMonth, endMonth, firstDayOfWeek, firstVisibleMonth, outDateStyle)
}
