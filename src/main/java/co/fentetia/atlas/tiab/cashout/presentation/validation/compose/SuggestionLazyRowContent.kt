/*
 * Fills a lazy row with one suggestion chip for each display text. Tapping a chip replaces
 * everything from the first "@" in the input with the chip's text, then reports the result through
 * onValueChange. The click uses the input captured when this object was built, not any later
 * value.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaChip
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTagModifier

private class SuggestionLazyRowContent(
    private val suggestionTextList: List<DisplayText>,
    private val onValueChange: (String) -> Unit,
    private val currentInput: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(
            count = suggestionTextList.size,
            contentType = { index: Int ->
                suggestionTextList[index]
                null
            },
        ) { index ->
            val suggestionText = suggestionTextList[index].getText()

            TalaChip.Suggestion(
                suggestionText,
                Modifier
                    .debugTestTagModifier("cash_out_input_validation_upi_suggestion_list_$suggestionText"),
                null,
                null,
                {
                    // Keeps only the text before the first "@". For example, "ravi@ab" with chip
                    // "@bank" gives "ravi@bank", and "ravi" gives "ravi@bank" as well.
                    val startText =
                        if (currentInput.contains("@")) {
                            currentInput.substringBefore("@")
                        } else {
                            currentInput
                        }
                    onValueChange(
                        startText + suggestionText,
                    )
                },
            )
        }
    }
}
