package co.fentetia.ptp.presentation.navigation

import java.util.Date

/**
 * Implemented by CalendarNavigatorImpl; declares the members that its callers use.
 */
interface CalendarNavigator {
    fun addCalendarEvent(title: String?, description: String?, startTime: Date)
}
