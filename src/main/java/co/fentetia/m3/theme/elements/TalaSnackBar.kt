/*
 * Builds full-width, square-cornered snackbars whose container colour comes from a SnackbarColor.
 * SnackBar shows text with an optional action button on the same row, and SimpleSnackBar shows an
 * icon from a drawable resource before its text and has no action. Both only draw a snackbar, so
 * the caller decides when each one is shown or removed.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import co.fentetia.m3.theme.models.TalaTextColor

object TalaSnackBar {
    @Composable
    fun SnackBar(
        text: String,
        color: SnackbarColor,
        actionLabel: String?,
        onActionClick: () -> Unit,
        modifier: Modifier = Modifier,
        textColor: TalaTextColor = TalaTextColor.White
    ) {
        Snackbar(
            modifier = modifier
                .fillMaxWidth(),
            action = {
                if (actionLabel != null) {
                    // When actionLabel is null the action slot renders nothing, so onActionClick
                    // can never fire.
                    TextButton(onClick = onActionClick) {
                        Text(actionLabel)
                    }
                }
            },
            actionOnNewLine = false,
            shape = RectangleShape,
            containerColor = color.color,
            contentColor = textColor.color
        ) {
            // The text colour is set on the Text as well as through contentColor, so both use the
            // same colour.
            Text(text = text, color = textColor.color)
        }
    }

    @Composable
    fun SimpleSnackBar(
        text: String,
        color: SnackbarColor,
        iconRes: Int,
        modifier: Modifier = Modifier,

        ) {
        Snackbar(
            modifier = modifier
                .fillMaxWidth(),
            shape = RectangleShape,
            containerColor = color.color
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so accessibility services skip it and only
                // the text is read; no contentColor is passed, so the icon and text take the
                // Snackbar's default content colour.
                Icon(painter = painterResource(id = iconRes), contentDescription = null)
                Text(text)
            }
        }
    }
}
