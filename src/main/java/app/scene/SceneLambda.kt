/*
 * Holds two unrelated lambdas selected by kind. Kind 0 builds a content transform for an animated
 * scene change. Every other kind draws a scaled, centered rectangle outline twice, the second copy
 * shifted by one unit and drawn in another color. Sizes and points are packed two floats per long,
 * with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package app.scene

import androidx.compose.animation.ContentTransform
import app.animation.AnimatedContentTransitionScope
import app.drawing.DrawArea
import app.drawing.DrawLines
import app.frame.FrameState
import app.graphics.ColorValues

class SceneLambda(
    val target: Any?,
    val factor: Float,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                // transform runs twice on the same scope: the enter part comes from the first
                // result and the exit part from the second.
                val transform = target as (AnimatedContentTransitionScope) -> ContentTransform
                val scope = input as AnimatedContentTransitionScope
                // Same enter and exit transitions, with the given z-index and no size transform.
                return ContentTransform(
                    transform(scope).targetContentEnter,
                    transform(scope).initialContentExit,
                    factor,
                    null,
                )
            }
            else -> {
                val frame = target as FrameState
                val scope = input as DrawArea
                val source = frame.source
                // The frame is the source size times factor, so a 50 by 20 source with factor 2
                // gives a 100 by 40 frame.
                val frameWidth = source.width() * factor
                val frameHeight = source.height() * factor
                // Centers the scaled frame inside the drawing area.
                val left = (Float.fromBits((scope.size() shr 32).toInt()) - frameWidth) / 2.0f
                val top = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) - frameHeight) / 2.0f
                val outline = ColorValues.outline
                val right = left + frameWidth
                DrawLines.line(scope, outline, packOffset(left, top), packOffset(right, top), 0.0f, 0, null, 504)
                val bottom = top + frameHeight
                DrawLines.line(scope, outline, packOffset(right, top), packOffset(right, bottom), 0.0f, 0, null, 504)
                DrawLines.line(scope, outline, packOffset(right, bottom), packOffset(left, bottom), 0.0f, 0, null, 504)
                DrawLines.line(scope, outline, packOffset(left, bottom), packOffset(left, top), 0.0f, 0, null, 504)
                // A second outline, shifted by one pixel.
                val shift = 1f
                // Both corners move by the same shift, so the second outline keeps the frame's
                // size and sits one unit right of and below the first.
                val shiftedLeft = left + shift
                val shiftedTop = top + shift
                val offsetOutline = ColorValues.offsetOutline
                val shiftedRight = frameWidth + shiftedLeft
                DrawLines.line(
                    scope, offsetOutline, packOffset(shiftedLeft, shiftedTop), packOffset(shiftedRight, shiftedTop),
                    0.0f, 0, null, 504,
                )
                val shiftedBottom = shiftedTop + frameHeight
                DrawLines.line(
                    scope, offsetOutline, packOffset(shiftedRight, shiftedTop), packOffset(shiftedRight, shiftedBottom),
                    0.0f, 0, null, 504,
                )
                DrawLines.line(
                    scope, offsetOutline, packOffset(shiftedRight, shiftedBottom), packOffset(shiftedLeft, shiftedBottom),
                    0.0f, 0, null, 504,
                )
                DrawLines.line(
                    scope, offsetOutline, packOffset(shiftedLeft, shiftedBottom), packOffset(shiftedLeft, shiftedTop),
                    0.0f, 0, null, 504,
                )
                return Unit
            }
        }
    }
}

/** Packs two floats into one long, x in the high and y in the low 32 bits. */
private fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
