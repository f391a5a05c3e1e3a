/*
 * Rebuilds a CurrencyTextFieldState from the four-item list the saver writes: configuration, raw
 * value, formatted value, then the saved TextFieldState, which is restored through
 * TextFieldState.Saver.
 */
package co.fentetia.components.textfield.currency

import androidx.compose.foundation.text.input.TextFieldState

internal object CurrencyTextFieldStateSaverRestore : (Any) -> CurrencyTextFieldState {
    override fun invoke(value: Any): CurrencyTextFieldState {
        // The index order must match CurrencyTextFieldStateSaverSave; a null fourth item throws.
        val list = value as List<Any>
        val configuration = list[0] as CurrencyTextFieldConfiguration
        val rawValue = list[1] as String
        val formattedValue = list[2] as String
        val textFieldState = with(TextFieldState.Saver) {
            restore(list[3]!!)
        } as TextFieldState
        return CurrencyTextFieldState(
            configuration = configuration,
            initialRawValue = rawValue,
            initialFormattedValue = formattedValue,
            state = textFieldState,
        )
    }
}
