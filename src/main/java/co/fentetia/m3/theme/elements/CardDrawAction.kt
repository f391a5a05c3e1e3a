/*
 * Acts as a canvas draw callback whose mode is set by the constructor used: given a progress
 * state, it fills the whole area in the colour faded by that state; otherwise it draws a dashed
 * horizontal divider.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import co.fentetia.m3.theme.Dimensions

class CardDrawAction : (DrawScope) -> Unit {
    private val lineY: Float?
    private val color: Color
    private val progress: State<Float>?

    constructor(lineY: Float?, color: Color) {
        this.lineY = lineY
        this.color = color
        progress = null
    }

    constructor(color: Color, progress: State<Float>) {
        this.color = color
        this.progress = progress
        lineY = null
    }

    override operator fun invoke(drawScope: DrawScope) {
        val progress = progress
        // Clamping keeps alpha in range, so a progress of 1.3 draws fully opaque and -0.2 draws
        // nothing.
        if (progress != null) {
            // Fills the whole area, faded by the current progress
            drawScope.drawRect(
                color = color,
                alpha = progress.value.coerceIn(0f, 1f),
            )
        } else {
            with(drawScope) {
                // Dashed horizontal line, vertically centered unless a position is given
                val y = lineY ?: (size.height / 2f)
                // The card corner radius plus the divider inset, in pixels for the current
                // density, is taken off both ends so the line stays clear of the rounded corners.
                val inset = (Dimensions.Radius.card + Dimensions.Spacers.dividerInset).toPx()
                // Equal on and off lengths give dashes and gaps of the same size.
                val dashOn = Dimensions.Spacers.dividerDash.toPx()
                val dashOff = Dimensions.Spacers.dividerDash.toPx()
                drawLine(
                    color = color,
                    start = Offset(inset, y),
                    end = Offset(size.width - inset, y),
                    strokeWidth = Dimensions.Spacers.dividerStroke.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(dashOn, dashOff),
                        phase = 0f,
                    ),
                )
            }
        }
    }
}
