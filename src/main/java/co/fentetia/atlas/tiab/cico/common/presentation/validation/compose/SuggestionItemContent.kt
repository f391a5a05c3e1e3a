/*
 * Renders one suggestion of a lazy list as a chip whose click rewrites the current input through
 * SuggestionClickAction.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.TalaChip
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag

private class SuggestionItemContent(
    private val items: List<Any?>,
    private val currentInput: String,
    private val onValueChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Each item must be a DisplayText, and any other type makes this cast throw
        // ClassCastException.
        val text = items[index] as DisplayText

        // Extract string representation of the display text for use in callbacks
        val itemText = text.getText()

        TalaChip.chip(
            itemText,
            Modifier.debugTestTag("input_validation_upi_suggestion_list_${itemText}"),
            null,
            null,
            remember(currentInput, itemText, onValueChange) {
                // Remembered on the input, the text and the callback, so the click handler is
                // rebuilt only when one of them changes.
                SuggestionClickAction(currentInput, itemText, onValueChange)
            },
        )
    }
}
