/*
 * Wraps the ordered list of weekdays for a days-of-week header.
 */
package co.fentetia.components.calendar.model

import java.time.DayOfWeek

data class DaysOfWeekHeaderState(
    val daysOfWeek: List<DayOfWeek>,
)
