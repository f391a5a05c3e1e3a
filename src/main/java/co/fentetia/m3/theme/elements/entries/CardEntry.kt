/*
 * Shows an input field for a card number that keeps only digits, up to 16 of them, and displays
 * them in groups of four through DebitCardOffsetTransformation. The field holds its own
 * TextFieldValue state. Each edit is filtered, written back to that state, and the resulting digit
 * string is passed to the caller's onValueChange.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme

object CardEntry {
    @Composable fun cardNumberField(
        onValueChange: (String) -> Unit,
        hint: String,
        modifier: Modifier = Modifier,
        text: String,
        keyboardOptions: KeyboardOptions,
    ) {
        // The starting state is built once from text, with non-digits dropped and the rest cut to
        // 16. Because remember has no key, later changes to text do not reset it.
        val textState = remember {
            val preset = text
                .filter { it.isDigit() }
                .take(16)
            mutableStateOf(TextFieldValue(preset, TextRange(text.length)))
        }

        // The filter is rebuilt only when onValueChange changes. For example, pasting "4111-1111
        // 1111 1111 99" stores and reports "4111111111111111".
        val onValueChangeFilter = remember(onValueChange) {
            { newValue: TextFieldValue ->
                // Keep at most 16 digits of the entered text
                val digits = newValue.text.filter { it.isDigit() }.take(16)
                // Copying newValue keeps its selection and composition and replaces only the text
                // with the filtered digits.
                textState.value = newValue.copy(text = digits)
                onValueChange(digits)
            }
        }

        // The state holds raw digits, and the transformation adds the spaces only for display. The
        // hint is drawn only while the stored text is empty.
        BasicTextField(
            value = textState.value,
            onValueChange = onValueChangeFilter,
            modifier = modifier.fillMaxWidth(),
            textStyle = TalaTheme.typography.body1.copy(color = Palette.DarkGreen.base),
            keyboardOptions = keyboardOptions ,
            visualTransformation = DebitCardOffsetTransformation(),
            decorationBox = { innerTextField ->
                if (textState.value.text.isEmpty()) BasicText(hint)
                innerTextField()
            },
        )
    }
}
