package co.fentetia.ptp.presentation.mappers

/**
 * Marker interface with no members; Anvil binds ConfirmationUiStateMapperImpl to it.
 */
interface ConfirmationUiStateMapper
