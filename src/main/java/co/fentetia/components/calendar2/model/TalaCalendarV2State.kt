/*
 * Holds the calendar's days plus tooltip, error and loading state, and derives the first and last
 * months the days span.
 */
package co.fentetia.components.calendar2.model

import co.fentetia.m3.theme.models.DisplayText
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList

data class TalaCalendarV2State(
    val days: ImmutableList<TalaCalendarV2Day>,
    val tooltipText: DisplayText? = null,
    val errorText: DisplayText? = null,
    val errorTrigger: Int = 0,
    val isLoading: Boolean = false,
) {
    /**
     * Runs before the fields below, so an empty list fails here rather than in minBy.
     */
    init {
        require(days.isNotEmpty()) { "TalaCalendar2State requires at least one day" }
    }
    val firstYearMonth: java.time.YearMonth = YearMonth.from(days.minBy { it.date }.localDate)
    val lastYearMonth: java.time.YearMonth = YearMonth.from(days.maxBy { it.date }.localDate)
}
