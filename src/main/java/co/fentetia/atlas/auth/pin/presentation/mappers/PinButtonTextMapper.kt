/*
 * Contract for choosing the PIN screen's button label from a flow-state string.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import co.fentetia.m3.theme.models.ResourceDisplayText

interface PinButtonTextMapper {
    fun map(flowState: String): ResourceDisplayText
}
