package co.fentetia.m3.theme.shapes

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import co.fentetia.m3.theme.Dimensions

/**
 * Generates a ticket shape with rounded corners and a circular cutout on its left and right edges.
 *
 * @param radius Vertical position in pixels of the center of the cutouts, kept within the
 *               straight part of the edges. When null, the middle of the shape is used.
 */
class TicketShape(
    val radius: Float?
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // cutRadiusPx rounds the four corners, while circleRadiusPx is the radius of the side
        // cutouts.
        val cutRadiusPx = with(density) { Dimensions.Radius.cut.toPx() }
        val circleRadiusPx = with(density) { Dimensions.Radius.corner.toPx() }

        // Too short for the cutouts: fall back to a rounded rectangle.
        if (size.height < 2 * circleRadiusPx + 2 * cutRadiusPx) {
            val roundRect = RoundRect(
                left = 0F,
                top = 0F,
                right = size.width,
                bottom = size.height,
                bottomLeftCornerRadius = CornerRadius(cutRadiusPx, cutRadiusPx),
                bottomRightCornerRadius = CornerRadius(cutRadiusPx, cutRadiusPx),
                topLeftCornerRadius = CornerRadius(cutRadiusPx, cutRadiusPx),
                topRightCornerRadius = CornerRadius(cutRadiusPx, cutRadiusPx)
            )
            return Outline.Rounded(roundRect)
        }

        // Despite its name, radius is the vertical center of both cutouts, not a size.
        var yTargetCenter = radius ?: (size.height / 2)
        val min = (cutRadiusPx + circleRadiusPx)
        val max = size.height - cutRadiusPx - circleRadiusPx
        // coerceIn throws when min exceeds max; the height check above guarantees max >= min here.
        // For example, with a corner radius of 8px, a cutout radius of 12px and a height of 100px,
        // the center stays within 20..80, and null gives 50.
        yTargetCenter = yTargetCenter.coerceIn(min, max)


        val path = Path()
            // Start at top left corner.
            .apply {
                moveTo(x = 0f, y = cutRadiusPx)
                // Corners here are quadratic curves with the control point on the shape's corner,
                // not the circular corners used in the fallback.
                quadraticBezierTo(x1 = 0f, y1 = 0f, x2 = cutRadiusPx, y2 = 0f)
            }
            // Go right with top cut.
            .apply {
                lineTo(x = size.width - cutRadiusPx, y = 0F)
                quadraticBezierTo(
                    x1 = size.width,
                    y1 = 0f,
                    x2 = size.width,
                    y2 = cutRadiusPx
                )
            }
            // Go down circle.
            .apply {
                lineTo(
                    x = size.width,
                    y = yTargetCenter - circleRadiusPx
                )
                // The rect is centered on the right edge. Sweeping -180° from the top point passes
                // through the leftmost point, so the notch cuts inward.
                arcTo(
                    rect = Rect(
                        left = size.width - circleRadiusPx,
                        top = yTargetCenter - circleRadiusPx,
                        right = size.width + circleRadiusPx,
                        bottom = yTargetCenter + circleRadiusPx
                    ),
                    startAngleDegrees = -90f,
                    sweepAngleDegrees = -180f,
                    forceMoveTo = false
                )
            }
            // End on bottom right corner.
            .apply {
                lineTo(x = size.width, y = size.height - cutRadiusPx)
                quadraticBezierTo(
                    x1 = size.width,
                    y1 = size.height,
                    x2 = size.width - cutRadiusPx,
                    y2 = size.height
                )
            }
            // Continue on bottom left.
            .apply {
                lineTo(x = cutRadiusPx, y = size.height)
                quadraticBezierTo(
                    x1 = 0f,
                    y1 = size.height,
                    x2 = 0f,
                    y2 = size.height - cutRadiusPx
                )
            }
            // Then up.
            .apply {
                lineTo(
                    x = 0f,
                    y = yTargetCenter + circleRadiusPx
                )
                // This mirrors the right cutout: it starts at the bottom point and sweeps through
                // the rightmost point, so the notch bulges into the shape.
                arcTo(
                    rect = Rect(
                        left = -circleRadiusPx,
                        top = yTargetCenter - circleRadiusPx,
                        right = circleRadiusPx,
                        bottom = yTargetCenter + circleRadiusPx
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -180f,
                    forceMoveTo = false
                )
            }
            // Up to top left and then it all gets done.
            .apply {
                // Closing draws the left edge from the top of the left cutout back to the starting
                // point (0, cutRadiusPx).
                close()
            }

        return Outline.Generic(path)
    }
}
