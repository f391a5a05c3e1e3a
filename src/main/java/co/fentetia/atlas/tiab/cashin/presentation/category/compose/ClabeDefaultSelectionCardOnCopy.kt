package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.MutableState

import co.fentetia.cashin.analytics.CopiedDetail

internal class ClabeDefaultSelectionCardOnCopy(
    private val uiAction: DefaultSelectionUiAction.Clabe,
    private val copiedLabel: MutableState<String?>,
) : (String, CopiedDetail) -> Unit {
    /**
     * Stores the copied row's label in the shared state first. It then hands the copied detail to
     * the screen's onCopyClick action.
     */
    override fun invoke(label: String, copiedDetail: CopiedDetail) {
        copiedLabel.value = label;
        uiAction.onCopyClick.invoke(copiedDetail);
    }
}
