/*
 * Draws several circular progress arcs stacked inside one thin circular border, with title text
 * centred on top. Each item of the ProgressState becomes its own full-size
 * CircularProgressIndicator with a transparent track, so only the filled arcs show. Size bundles
 * the box dimensions, inner padding and stroke width.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.DisplayText

object TalaMultiProgressIndicator {
    @Composable
    fun MultiProgressIndicator(
        modifier: Modifier = Modifier,
        color: Color = Palette.Orange.main,
        state: ProgressState,
        size: Size = Size.Small,
        text: DisplayText,
    ) {
        // Padding comes after the border and the fixed size, so the border outlines the whole 32
        // by 32 dp box while the arcs sit 3 dp inside it, in a 26 dp area for Small.
        Box(
            modifier =
                modifier
                    .border(
                        width = Dimensions.Borders.thin,
                        color = color,
                        shape = CircleShape,
                    )
                    .width(size.width)
                    .height(size.height)
                    .padding(size.gap),
            contentAlignment = Alignment.Center,
        ) {
            // Items are drawn in list order, so where arcs overlap a later item covers an earlier
            // one; an empty list leaves only the border and text.
            state.progressItems.forEach {
                CircularProgressIndicator(
                    progress = { it.progress },
                    modifier = Modifier.fillMaxSize(),
                    color = it.color,
                    strokeWidth = size.strokeWidth,
                    trackColor = Color.Transparent,
                    strokeCap = StrokeCap.Square,
                    gapSize = 0.dp,
                )
            }
            // Composed after the indicators, so the text draws above every arc.
            TalaText.TitleText(text.getText())
        }
    }

    public sealed class Size(public val width: Dp, public val height: Dp, public val gap: Dp, public val strokeWidth: Dp) {
        public data object Small : Size(width = 32.dp, height = 32.dp, gap = 3.dp, strokeWidth = 4.dp)
    }
}
