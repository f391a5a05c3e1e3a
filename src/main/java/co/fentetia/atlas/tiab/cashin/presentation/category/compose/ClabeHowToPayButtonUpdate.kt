/*
 * Composable lambda object that renders ClabeHowToPayButton with the stored model and actions each
 * time it is invoked during composition.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable

private class ClabeHowToPayButtonUpdate(
    private val uiModel: DefaultSelectionUiModel.Clabe,
    private val uiAction: DefaultSelectionUiAction.Clabe,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClabeHowToPayButton(uiModel, uiAction);
    }
}
