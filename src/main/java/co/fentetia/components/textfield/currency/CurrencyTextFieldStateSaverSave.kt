package co.fentetia.components.textfield.currency

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.saveable.SaverScope

// Saves the state as [configuration, raw value, formatted value, saved text field state].
internal object CurrencyTextFieldStateSaverSave : (SaverScope, CurrencyTextFieldState) -> Any {
    /**
     * Keep this order in step with CurrencyTextFieldStateSaverRestore, which reads the four
     * entries back by position.
     */
    override operator fun invoke(
        scope: SaverScope,
        value: CurrencyTextFieldState,
    ): Any = listOf(
        value.configuration,
        value.rawValue,
        value.formattedValue,
        with(TextFieldState.Saver) { scope.save(value.state) },
    )
}
