/*
 * Draws the given text centered on a filled shape that is a size-by-size square, by default a 32
 * dp circle in the palette's default black; the Box paints the background and TalaText.DisplayText
 * draws the text in textColor.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
fun TalaCircledNumber(
    text: String,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    tint: Color = Palette.Black.Default,
    textColor: TalaTextColor = TalaTextColor.TextOnButton,
    shape: Shape = CircleShape,
    contentAlignment: Alignment = Alignment.Center,
) {
    // Caller modifiers come before size, so any padding they add sits outside the tinted area. The
    // background is then drawn in the shape within the size-by-size bounds.
    Box(
        modifier = modifier
            .size(size)
            .background(tint, shape),
        contentAlignment = contentAlignment
    ) {
        TalaText.DisplayText(
            text = text,
            color = textColor
        )
    }
}
