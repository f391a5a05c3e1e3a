/*
 * Marker type with no members that serves as the binding target for PinUiStateMapperImpl.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

interface PinUiStateMapper
