package co.fentetia.calendar.views

/**
 * Declares no members, so implementers need no overrides.
 */
interface CalendarViewListener
