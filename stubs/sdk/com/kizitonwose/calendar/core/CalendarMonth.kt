// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) month:
// the month and its grid of weeks, each week seven days starting on the calendar's first day of week.
package com.kizitonwose.calendar.core

import java.time.DayOfWeek
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

private const val DAYS_IN_WEEK = 7
private const val WEEKS_IN_GRID = 6

/**
 * Builds [yearMonth]'s grid: in dates from the previous month until the first day falls on
 * [firstDayOfWeek]'s column, the month's days, then out dates as [outDateStyle] asks.
 */
internal fun calendarMonthOf(
    yearMonth: YearMonth,
    firstDayOfWeek: DayOfWeek,
    outDateStyle: OutDateStyle,
): CalendarMonth {
    val firstDate = yearMonth.atDay(1)
    val inDays = (firstDate.dayOfWeek.value - firstDayOfWeek.value + DAYS_IN_WEEK) % DAYS_IN_WEEK
    val monthDays = yearMonth.lengthOfMonth()
    val rowDays = (inDays + monthDays + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK * DAYS_IN_WEEK
    val totalDays = when (outDateStyle) {
        OutDateStyle.EndOfRow -> rowDays
        OutDateStyle.EndOfGrid -> maxOf(rowDays, WEEKS_IN_GRID * DAYS_IN_WEEK)
    }
    val gridStart = firstDate.minusDays(inDays.toLong())
    val days = (0 until totalDays).map { index ->
        val date = gridStart.plusDays(index.toLong())
        val position = when {
            index < inDays -> DayPosition.InDate
            index < inDays + monthDays -> DayPosition.MonthDate
            else -> DayPosition.OutDate
        }
        CalendarDay(date, position)
    }
    return CalendarMonth(yearMonth, days.chunked(DAYS_IN_WEEK))
}

/** The months from [startMonth] to [endMonth], both included; none when the end is before the start. */
internal fun monthsBetween(startMonth: YearMonth, endMonth: YearMonth): Int =
    if (endMonth < startMonth) 0
    else ((endMonth.year - startMonth.year) * 12 + endMonth.monthValue - startMonth.monthValue) + 1
