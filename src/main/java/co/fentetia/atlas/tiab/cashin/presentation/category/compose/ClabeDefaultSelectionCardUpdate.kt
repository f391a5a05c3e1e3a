/*
 * Composable lambda object that renders ClabeDefaultSelectionCard from the model, actions and
 * modifier it holds, passing the same three values on every invocation.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ClabeDefaultSelectionCardUpdate(
    private val uiModel: DefaultSelectionUiModel.Clabe,
    private val uiAction: DefaultSelectionUiAction.Clabe,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClabeDefaultSelectionCard(uiModel, uiAction, modifier);
    }
}
