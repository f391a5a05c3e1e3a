/*
 * Contract that turns a PIN login failure into display text, or into null when no text applies.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import co.fentetia.m3.theme.models.DisplayText

interface PinErrorTextMapper {
    fun mapError(throwable: Throwable): DisplayText?
}
