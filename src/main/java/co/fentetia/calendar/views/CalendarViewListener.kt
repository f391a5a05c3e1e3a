package co.fentetia.calendar.views

import co.fentetia.calendar.domain.model.Day

/**
 * Told of the day that the user picks on the calendar; by default it does nothing.
 */
interface CalendarViewListener {
    fun onDateSelected(day: Day) {}
}
