/*
 * Draws a text message as a label on a rounded, filled background, with orange as the default
 * colour when the caller gives none. The colour and shape are applied after the caller's modifier,
 * so any padding or size the caller sets lies outside the filled area. The label sits at the
 * top-left, with inner padding of 16 at the start, end and bottom and 12 at the top.
 */
package co.fentetia.m3.theme.elements.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.talaSpacerDimensions

object TalaMessages {
    @Composable
    fun showMessage(text: String, modifier: Modifier = Modifier, color: Color = Palette.Orange.background) {
        // Background is chained after the caller's modifier, so a caller padding of 8 leaves an
        // unfilled 8 ring around the rounded box.
        Box(
            modifier = modifier.background(
                color,
                RoundedCornerShape(talaSpacerDimensions.size8),
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            TalaText.LabelText(
                modifier = Modifier.padding(
                    start = talaSpacerDimensions.size16,
                    top = talaSpacerDimensions.size12,
                    end = talaSpacerDimensions.size16,
                    bottom = talaSpacerDimensions.size16,
                ),
                text = text,
            )
        }
    }
}
