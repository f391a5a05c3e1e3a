/*
 * Composable body of the CLABE selection card, which stacks the copyable details, a separator and
 * the footer in a column. Row copies go through ClabeDefaultSelectionCardOnCopy, which writes the
 * copied label into the shared MutableState read here.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager

private class ClabeDefaultSelectionCardContent(
    private val uiModel: DefaultSelectionUiModel.Clabe,
    private val clipboardManager: ClipboardManager,
    private val uiAction: DefaultSelectionUiAction.Clabe,
    private val copiedLabel: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // The state is read during composition, so a copy that sets it recomposes the card and
            // passes the new label down to the detail rows.
            val label = copiedLabel.value;
            // The copy handler is recreated only when the actions change.
            val onCopy = remember(uiAction) { ClabeDefaultSelectionCardOnCopy(uiAction, copiedLabel) };
            ClabeCopyableDetails(uiModel, label, clipboardManager, onCopy);
            ClabeSectionSeparator();
            ClabeFooterSection(uiModel, uiAction);
        }
    }
}
