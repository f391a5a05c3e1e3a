package co.fentetia.m3.theme.models

import androidx.compose.runtime.Immutable

/**
 * Pin helper text class
 *
 * @property textWhenVisible text to show when pin number is visible.
 *
 * @property textWhenInvisible text to show when pin number is hidden.
 *
 * @property shown Whether the text shown is the text with pin or not
 * @property onClick The action to perform on click
 */
@Immutable
data class PinHelperText(
    val textWhenVisible: String,
    val textWhenInvisible: String,
    val shown: Boolean,
    val onClick: () -> Unit,
)
