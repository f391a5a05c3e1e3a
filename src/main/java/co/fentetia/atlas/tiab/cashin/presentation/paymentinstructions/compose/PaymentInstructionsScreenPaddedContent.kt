/*
 * Chooses what to draw for the current payment-instructions state, given the padding supplied by
 * an enclosing layout such as a scaffold's content slot. Loading hands the padding and the
 * modifier separately to loadingUi, while Loaded folds the padding into the modifier before
 * passing it to loadedState.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent

class PaymentInstructionsScreenPaddedContent(
    private val uiState: PaymentInstructionsUiState,
    private val modifier: Modifier,
    private val uiActions: PaymentInstructionsUiAction,
    private val paymentInstructionDetailsComponentProvider: () -> BaseSDUIComponent,
    private val genericComponentProvider: (ComponentType) -> BaseSDUIComponent
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Binding uiState to state lets the Loaded branch use it as the Loaded subtype; None and
        // any other state draw nothing.
        when (val state = uiState) {
            is PaymentInstructionsUiState.None -> { /* Do nothing */ }
            is PaymentInstructionsUiState.Loading -> {
                loadingUi(padding,modifier)
            }
            is PaymentInstructionsUiState.Loaded -> {
                loadedState(
                    uiState = state,
                    uiActions = uiActions,
                    paymentInstructionDetailsComponentProvider,
                    genericComponentProvider,
                    modifier = modifier.padding(padding)
                )
            }
            else -> {}
        }
    }
}
