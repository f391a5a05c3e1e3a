package co.fentetia.ptp.presentation.navigation

/**
 * Binding type for CalendarNavigatorImpl. It declares no members, so callers need the concrete
 * class to add events.
 */
interface CalendarNavigator
