/*
 * Draws one text inside a box filled with backgroundColor, which defaults to Palette.Orange, with
 * rounded corners of radius size8. The padding sits on the text inside the box, so the colored
 * area grows around the text by those amounts.
 */
package co.fentetia.components.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaText

/**
 * The caller's modifier comes before background, so any padding in it lies outside the colored
 * shape.
 */
@Composable
fun RoundBackgroundMessage(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Palette.Orange.color,
) {
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(spacerDimensions.size8)
            )
    ) {
        // The padding is 12 on top and 16 on the other sides, the same as the AlertMessage card
        // content.
        TalaText.TitleText(
            text = text,
            modifier = Modifier
                .padding(
                    start = spacerDimensions.size16,
                    top = spacerDimensions.size12,
                    end = spacerDimensions.size16,
                    bottom = spacerDimensions.size16,
                )
        )
    }
}
