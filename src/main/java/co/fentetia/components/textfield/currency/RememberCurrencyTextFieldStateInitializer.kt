/*
 * Builds the first CurrencyTextFieldState when the state is remembered: it formats the number with
 * isFocused set to true and puts the cursor after the last character.
 */
package co.fentetia.components.textfield.currency

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

internal class RememberCurrencyTextFieldStateInitializer(
    private val configuration: CurrencyTextFieldConfiguration,
    private val initialValue: Number,
) : () -> CurrencyTextFieldState {
    override operator fun invoke(): CurrencyTextFieldState {
        val value = CurrencyTextFieldFormatter(configuration).format(
            value = initialValue,
            isFocused = true,
        )
        // TextRange(value.length) is a collapsed selection at the end, so a five-character text
        // starts with the cursor at 5.
        return CurrencyTextFieldState(
            configuration = configuration,
            state = TextFieldState(
                initialText = value,
                initialSelection = TextRange(value.length),
            ),
        )
    }
}
