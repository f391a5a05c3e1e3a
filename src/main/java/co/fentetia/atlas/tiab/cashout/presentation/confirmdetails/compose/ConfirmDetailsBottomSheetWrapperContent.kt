/*
 * Stores the model, actions and modifier and, when invoked, draws ConfirmDetailsBottomSheetContent
 * with all three, so the whole sheet can be handed over as a composable content lambda.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Confirm details bottom sheet
internal class ConfirmDetailsBottomSheetWrapperContent(
    private val uiModel: ConfirmDetailsUiModel,
    private val uiActions: ConfirmDetailsUiActions,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConfirmDetailsBottomSheetContent(
            uiModel = uiModel,
            uiActions = uiActions,
            modifier = modifier,
        )
    }
}
