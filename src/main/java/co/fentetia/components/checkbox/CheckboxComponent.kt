/*
 * Draws a Material checkbox whose checked colour defaults to the palette's orange accent. The
 * checked state, change callback, modifier, enabled flag and remembered colours are passed
 * unchanged to the library Checkbox.
 */
package co.fentetia.components.checkbox

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.Palette.Red

@Composable
public fun Checkbox(
	checked: Boolean,
	onCheckedChange: ((Boolean) -> Unit),
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	colors: CheckboxColors = CheckboxDefaults.colors(checkedColor = Orange.accent),
	disabledColors: CheckboxColors = CheckboxDefaults.colors(checkedColor = Orange.accent, uncheckedColor = Red.alert)
) {
	// The colors are kept across recompositions until the caller passes different ones
	val checkboxColors = remember(colors) { colors }
	// The library Checkbox does not change its own state, so the box only toggles when the caller
	// updates checked from onCheckedChange.
	Checkbox(
			checked = checked,
			onCheckedChange = onCheckedChange,
			modifier = modifier,
			enabled = enabled,
			colors = checkboxColors,
	)
}
