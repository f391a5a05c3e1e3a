package co.fentetia.atlas.auth.pin.presentation.mappers

/**
 * Declares no members; the bound implementation supplies mapError.
 */
interface PinErrorTextMapper
