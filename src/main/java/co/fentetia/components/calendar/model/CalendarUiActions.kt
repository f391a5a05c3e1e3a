/*
 * Bundles the month navigation callbacks: jump to a given month, or step back or forward.
 */
package co.fentetia.components.calendar.model

import java.time.YearMonth

data class CalendarUiActions(
    val onScrollToMonth: (YearMonth) -> Unit,
    val onPreviousMonthClick: () -> Unit,
    val onNextMonthClick: () -> Unit,
)
