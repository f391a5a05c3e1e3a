/*
 * Same shape as a step wrapper but renders through StepV2, so callers choose which step layout
 * draws the captured InstructionData.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.cashin.presentation.paymentinstructions.InstructionData

class StepV2Content(
    private val instructionData: InstructionData,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StepV2(instructionData, modifier)
    }
}
