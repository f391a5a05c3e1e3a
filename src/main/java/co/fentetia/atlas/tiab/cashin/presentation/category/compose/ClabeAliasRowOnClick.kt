/*
 * Click handler for the alias row. It puts the model's alias on the clipboard and then reports the
 * copy through onCopy, tagged with this row's label.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import co.fentetia.cashin.analytics.CopiedDetail

private class ClabeAliasRowOnClick(
    private val clipboardManager: ClipboardManager,
    private val uiModel: DefaultSelectionUiModel.Clabe,
    private val onCopy: (String, CopiedDetail) -> Unit,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        val onCopied: () -> Unit = ClabeAliasRowOnCopyAlias(onCopy, label);
        // Copies the alias as plain text, then reports the copy.
        clipboardManager.setText(AnnotatedString(uiModel.alias.orEmpty()));
        // This still fires when the alias was null and an empty string was copied.
        onCopied();
    }
}
