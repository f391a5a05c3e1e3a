// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) day position:
// where a day cell of a month's grid lies relative to that month.
package com.kizitonwose.calendar.core

enum class DayPosition {
    /** A day of the previous month that fills the first week. */
    InDate,

    /** A day of the month itself. */
    MonthDate,

    /** A day of the next month that fills the last week (or the grid's sixth row). */
    OutDate,
}
