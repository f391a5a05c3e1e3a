// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) out-date style.
package com.kizitonwose.calendar.core

enum class OutDateStyle {
    /** Out dates only fill the last week of the month. */
    EndOfRow,

    /** Out dates fill the last week and then whole weeks until the month has six. */
    EndOfGrid,
}
