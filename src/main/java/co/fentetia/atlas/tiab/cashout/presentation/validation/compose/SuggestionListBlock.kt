/*
 * Composable wrapper that forwards to SuggestionList. It puts the modifier first and the
 * suggestion list last, and the modifier defaults to an empty Modifier.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.models.DisplayText

@Composable
internal fun SuggestionListBlock(
    suggestionTextList: List<DisplayText>,
    currentInput: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    SuggestionList(modifier, currentInput, onValueChange, suggestionTextList)
}
