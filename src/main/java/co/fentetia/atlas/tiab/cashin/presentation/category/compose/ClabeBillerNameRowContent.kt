/*
 * Wraps the biller name row as a composable lambda object, so that invoking it during composition
 * renders ClabeBillerNameRow with the stored model, copied label, clipboard and copy callback.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager

import co.fentetia.cashin.analytics.CopiedDetail

private class ClabeBillerNameRowContent(
    private val uiModel: DefaultSelectionUiModel.Clabe,
    private val copiedLabel: String?,
    private val clipboardManager: ClipboardManager,
    private val onCopy: (String, CopiedDetail) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClabeBillerNameRow(uiModel, copiedLabel, clipboardManager, onCopy);
    }
}
