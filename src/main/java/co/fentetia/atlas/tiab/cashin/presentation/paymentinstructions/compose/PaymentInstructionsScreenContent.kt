/*
 * Wraps the PaymentInstructionsScreen call in an object that can be passed wherever a composable
 * lambda with no parameters is expected. The constructor captures every argument once, and each
 * recomposition of invoke forwards the same captured values unchanged.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent

class PaymentInstructionsScreenContent(
    private val uiState: PaymentInstructionsUiState,
    private val uiActions: PaymentInstructionsUiAction,
    private val paymentInstructionDetailsComponentProvider: () -> BaseSDUIComponent,
    private val genericComponentProvider: (ComponentType) -> BaseSDUIComponent,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by name, so the constructor's order need not match the screen's.
        PaymentInstructionsScreen(
            uiState = uiState,
            uiActions = uiActions,
            paymentInstructionDetailsComponentProvider = paymentInstructionDetailsComponentProvider,
            genericComponentProvider = genericComponentProvider,
            modifier = modifier
        )
    }
}
