/*
 * Describes how payment instruction details are drawn. Either a list of server-driven components
 * is rendered, or the native layout is built from a title, a list of instruction entries and a
 * list of Int ids for the notes section.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.m3.theme.models.DisplayText

import kotlinx.collections.immutable.ImmutableList
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.cashin.presentation.paymentinstructions.InstructionData

sealed interface PaymentInstructionDetailsRenderMode {
    data class SDUI(
        val components: List<ComponentType>,
    ) : PaymentInstructionDetailsRenderMode

    data class Native(
        val instructionsTitle: DisplayText,
        val instructions: ImmutableList<InstructionData>,
        val thingsToKnowResIds: ImmutableList<Int>,
    ) : PaymentInstructionDetailsRenderMode
}
