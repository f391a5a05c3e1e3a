/*
 * Click handler for the biller name row. It puts the model's biller name on the clipboard and then
 * reports the copy through onCopy with this row's label.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import co.fentetia.cashin.analytics.CopiedDetail

private class ClabeBillerNameRowOnClick(
    private val clipboardManager: ClipboardManager,
    private val uiModel: DefaultSelectionUiModel.Clabe,
    private val onCopy: (String, CopiedDetail) -> Unit,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        val onCopied: () -> Unit = ClabeBillerNameRowOnCopy(onCopy, label);
        // Copies the biller name as plain text, then reports the copy.
        clipboardManager.setText(AnnotatedString(uiModel.billerName.orEmpty()));
        // This still fires when the biller name was null and an empty string was copied.
        onCopied();
    }
}
