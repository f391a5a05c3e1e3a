/*
 * Captures one step's InstructionData and modifier, and renders them through Step each time it is
 * invoked, passing both positionally.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.cashin.presentation.paymentinstructions.InstructionData

class StepContent(
    private val instructionData: InstructionData,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Step(instructionData, modifier)
    }
}
