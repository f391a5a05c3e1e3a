package co.fentetia.ptp.presentation.mappers

/**
 * Marker interface with no members; Anvil binds PtpCalendarUiStateMapperImpl to it.
 */
interface PtpCalendarUiStateMapper
