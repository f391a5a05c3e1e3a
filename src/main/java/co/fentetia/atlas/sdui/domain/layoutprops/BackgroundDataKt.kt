/*
 * Turns BackgroundData into Compose drawing. applyBackground chains clip, fill and border
 * modifiers onto a receiver and reads only the fill, shape and border. The image string is drawn
 * separately through BackgroundImage, which loads it asynchronously. Colors arrive as strings and
 * are parsed with parseHexColor at draw time.
 */
@file:JvmName("BackgroundDataKt")

package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.render.sections.rememberAsyncImageRequest
import co.fentetia.m3.theme.util.parseHexColor
import co.fentetia.m3.theme.util.previewableAsyncImage

/**
 * Builds a remembered async image request from the string and hands it to previewableAsyncImage
 * with the caller's modifier.
 */
@Composable
fun BackgroundImage(
    modifier: Modifier,
    backgroundImage: String?,
) {
    // Nothing is drawn when backgroundImage is null.
    backgroundImage?.run {
        previewableAsyncImage(
            model = rememberAsyncImageRequest(this),
            modifier = modifier
        )
    }
}

/**
 * Returns the receiver unchanged when background is null. Otherwise it appends, in order, an
 * optional clip, the fill, and the border, all using the same shape.
 */
@Composable
internal fun  Modifier.applyBackground(
    background: BackgroundData?
): Modifier {
    var modifier = this
    if (background != null) {
        // The shape is converted once and reused by the clip, the fill and the border, so all
        // three follow the same outline.
        val shape = background.shape.toComposeShape()

        background.backgroundFill?.let { fill ->
            if (shape != RectangleShape) modifier = modifier.clip(shape)

            modifier = when (fill) {
                is BackgroundFill.SolidColor -> {
                    modifier.background(fill.color.parseHexColor(), shape)
                }

                is BackgroundFill.Gradient -> {
                    // Every gradient stop is parsed in list order, and that order sets the color
                    // sequence of the brush.
                    val composeColors = fill.colors.map {
                        it.parseHexColor()
                    }

                    // HORIZONTAL spreads the colors from start to end across the width; VERTICAL
                    // spreads them from top to bottom.
                    val brush = when (fill.direction) {
                        GradientDirection.HORIZONTAL -> Brush.horizontalGradient(composeColors)
                        GradientDirection.VERTICAL -> Brush.verticalGradient(composeColors)
                    }
                    modifier.background(brush = brush, shape = shape)
                }
            }
        }

        // The border is applied after the fill, so it sits last in the chain. An Int width of 2
        // becomes 2.dp.
        background.border?.let { border ->
            modifier = modifier.border(border.width.dp, border.color.parseHexColor(), shape)
        }
    }
    return modifier
}
