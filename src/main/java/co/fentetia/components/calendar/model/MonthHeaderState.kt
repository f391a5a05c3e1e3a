/*
 * Holds the current month together with the first and last months of the range.
 */
package co.fentetia.components.calendar.model

import java.time.YearMonth

data class MonthHeaderState(
    val currentYearMonth: YearMonth,
    val firstYearMonth: YearMonth,
    val lastYearMonth: YearMonth,
)
