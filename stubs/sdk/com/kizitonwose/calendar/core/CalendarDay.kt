// Stand-in for the calendar library's (com.kizitonwose.calendar, not served by the registry) day cell.
package com.kizitonwose.calendar.core

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val position: DayPosition)
