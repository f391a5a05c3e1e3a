/*
 * Serves as a text field's value-change callback: the incoming TextFieldValue is reduced to its
 * digits, written into the shared state, and the filtered string is reported through onChanged.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Keeps only the digits of a new text field value. Mode 0 rejects results longer than 16 digits;
// any other mode keeps the selection clamped to the filtered text.
class DigitsOnlyHandler(
    val mode: Int,
    val onChanged: (String) -> Unit,
    val state: MutableState<TextFieldValue>,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val newValue = p as TextFieldValue
                val filtered = newValue.text.filter(Char::isDigit)
                // For example, "12a34" filters to "1234", which has 4 digits and is accepted.
                if (filtered.length <= 16) {
                    state.value = newValue.copy(text = filtered)
                    onChanged(filtered)
                } else {
                    // A copy of the current value is stored and onChanged is not called, so the
                    // field keeps showing its previous text.
                    state.value = state.value.copy()
                }
            }
            else -> {
                val newValue = p as TextFieldValue
                val filtered = newValue.text.filter(Char::isDigit)
                // Removing characters can leave the selection past the end. For example, a cursor
                // at 5 in "12ab3" is clamped to 3, the length of "123".
                state.value = newValue.copy(
                    text = filtered,
                    selection = TextRange(
                        start = newValue.selection.start.coerceIn(0, filtered.length),
                        end = newValue.selection.end.coerceIn(0, filtered.length),
                    ),
                )
                onChanged(filtered)
            }
        }
        return Unit
    }
}
