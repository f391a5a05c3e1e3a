/*
 * Draws a Material 3 radio button in TalaTheme colors whose checked look comes only from the
 * selected argument.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.TalaTheme

object TalaRadioButton {

    @Composable
    fun Content(
        selected: Boolean,
        modifier: Modifier = Modifier,
        state: TalaRadioButtonState = TalaRadioButtonState.Enabled,
    ) {
        // With onClick null the button handles no taps itself and enabled is fixed to true, so a
        // parent must change selected.
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = modifier,
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = TalaTheme.colors.icon.checked,
                unselectedColor = TalaTheme.colors.icon.checked,
            ),
        )
    }
}
