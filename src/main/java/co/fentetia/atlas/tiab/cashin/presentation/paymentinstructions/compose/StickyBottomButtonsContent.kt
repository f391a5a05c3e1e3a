/*
 * Renders StickyBottomButtons from a Loaded state, the action handler and a modifier, all captured
 * at construction and passed positionally in that order.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StickyBottomButtonsContent(
    private val uiState: PaymentInstructionsUiState.Loaded,
    private val uiActions: PaymentInstructionsUiAction,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StickyBottomButtons(uiState, uiActions, modifier)
    }
}
