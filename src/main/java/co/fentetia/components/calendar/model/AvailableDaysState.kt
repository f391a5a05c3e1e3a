/*
 * Serializable calendar state: the offered days and the month range they span.
 */
package co.fentetia.components.calendar.model

import co.fentetia.calendar.domain.model.Day
import java.io.Serializable
import java.time.YearMonth

/**
 * The range defaults read the first and last day, adding one to month because YearMonth.of takes
 * months 1 to 12; an empty days list then throws.
 */
data class AvailableDaysState(
    val days: List<Day>,
    val firstYearMonth: YearMonth = YearMonth.of(days.first().year, days.first().month + 1),
    val lastYearMonth: YearMonth = YearMonth.of(days.last().year, days.last().month + 1),
    val restrictSelectionToCurrentMonth: Boolean = true,
) : Serializable
