/*
 * Stores the actions and the model and, on invoke, emits CardSection with them, so a whole card
 * can be passed as a no-argument composable lambda.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composable

// Card section
internal class CardSectionWrapperContent(
    private val uiActions: ConfirmDetailsUiActions,
    private val confirmDetailsUiModel: ConfirmDetailsUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CardSection(uiActions = uiActions, confirmDetailsUiModel = confirmDetailsUiModel)
    }
}
