/*
 * Draws a Material 3 checkbox whose colours come from the theme palette, chosen by a
 * TalaCheckboxState. The checked value and onCheckedChange are passed through unchanged, so the
 * caller owns the checked state. Error paints the box, checkmark and border in the palette's error
 * colours. Any other state tints only the checked box and the borders with the primary accent.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaTheme

public object TalaCheckBox {
    @Composable
    public fun checkBox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        state: TalaCheckboxState,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        val backgroundColor: CheckboxColors
        // Error also sets the unchecked box colour, so the error background shows even before the
        // box is ticked.
        if (state is TalaCheckboxState.Error) {
            backgroundColor = CheckboxDefaults.colors().copy(
                checkedCheckmarkColor = TalaTheme.getPalette().error.foreground,
                checkedBoxColor = TalaTheme.getPalette().error.background,
                uncheckedBoxColor = TalaTheme.getPalette().error.background,
                checkedBorderColor = TalaTheme.getPalette().error.foreground,
                uncheckedBorderColor = TalaTheme.getPalette().error.foreground,
            )
        } else {
            // Colours not named in copy keep CheckboxDefaults' values, including the unchecked box
            // and the checkmark.
            backgroundColor = CheckboxDefaults.colors().copy(
                checkedBoxColor = TalaTheme.getPalette().primary.accent,
                checkedBorderColor = TalaTheme.getPalette().primary.accent,
                uncheckedBorderColor = TalaTheme.getPalette().primary.accent,
            )
        }
        // enabled is always true, so state selects colours only and never blocks interaction.
        Checkbox(checked, onCheckedChange, modifier, true, backgroundColor, interactionSource)
    }
}
