/*
 * Builds the chip from two shared elements, TalaSurface.borderedSurface for the frame and
 * TalaText.Text for the label, so its look follows those elements.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

/**
 * Draws a clickable bordered chip with the hint-coloured border and the given text and background colours.
 */
object TalaChip {
    /**
     * bgColor is a text-colour value whose color is painted only behind the text inside the
     * border, not across the whole surface.
     */
    @Composable
    fun chip(
        text: String,
        modifier: Modifier,
        textColor: TalaTextColor,
        bgColor: TalaTextColor,
        onClick: () -> Unit
    ) {
        // The click handler is appended to the end of the caller's modifier chain; the border
        // always uses the hint colour at Dimensions.Borders.size0, whatever textColor is.
        TalaSurface.borderedSurface(
            modifier = modifier.clickable(onClick = onClick),
            border = BorderStroke(
                color = TalaTextColor.Hint.color,
                width = Dimensions.Borders.size0
            ),
            content = {
                TalaText.Text(
                    text = text,
                    modifier = Modifier.background(bgColor.color),
                    color = textColor
                )
            }
        )
    }
}
