/*
 * Click handler for the how-to-pay button, which passes the held model to the onHowToPayClick
 * action.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

private class ClabeHowToPayButtonOnClick(
    private val uiAction: DefaultSelectionUiAction.Clabe,
    private val uiModel: DefaultSelectionUiModel.Clabe,
) : () -> Unit {
    override fun invoke() {
        uiAction.onHowToPayClick.invoke(uiModel);
    }
}
