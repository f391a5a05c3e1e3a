/*
 * Defines the snackbar background colours. actionColor is set once in the base class, so the
 * action button is ButtonColor.White for both cases.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette

public sealed class SnackbarColor(public val color: Color) {
    public val actionColor: ButtonColor = ButtonColor.White

    public data object Primary : SnackbarColor(Palette.Snackbar.primary)

    public data object Error : SnackbarColor(Palette.Snackbar.error)
}
