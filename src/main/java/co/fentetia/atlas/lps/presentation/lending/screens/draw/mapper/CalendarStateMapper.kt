package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

/**
 * Mapper for transforming projected fees and calendar state into TalaCalendarV2State.
 */
interface CalendarStateMapper
