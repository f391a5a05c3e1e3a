/*
 * Renders a vertical stepper from a StepperState, one row per step in list order. In each row a
 * canvas column draws the step's circle and, for every step but the last, a line down to the
 * bottom of the row. The optional icon sits over the circle and the optional text to its right.
 * Each row's height follows its content, so the line's length tracks the text height plus the
 * bottom spacing. A private preview shows one state at both size presets.
 */
package co.fentetia.components.stepper

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.Palette

/**
 * Shows one state at the XXSmall and Small presets, each under a subtitle, inside the theme and
 * within a width of 200 to 800 dp.
 */
@Composable
private fun Preview(state: StepperState) {

    TalaTheme {

        Column(Modifier.sizeIn(200.dp, maxWidth = 800.dp)) {
            TalaText.SubtitleText("XXSmall Stepper")
            Spacer(Modifier.height(Dimensions.Spacers.small))

            TalaSteppers.drawStepper(state, StepDimensions.XXSmall)

            Spacer(Modifier.height(Dimensions.Spacers.large))
            TalaText.SubtitleText("Small Stepper")

            Spacer(Modifier.height(Dimensions.Spacers.small))
            TalaSteppers.drawStepper(state, StepDimensions.Small)
        }
    }
}

/**
 * A vertical stepper: one row per step, a circle (filled or ring, in the status' colour) joined to
 * the next step's circle by a line in the status' line colour, the step's icon over the circle and
 * its text beside it, bold where the step says so.
 */
object TalaSteppers {

    /**
     * isLast is true only for the final index, so that row draws no connecting line; an empty step
     * list gives an empty column.
     */
    @Composable
    fun drawStepper(state: StepperState, dimensions: StepDimensions, modifier: Modifier = Modifier) {
        Column(modifier) {
            state.steps.forEachIndexed { index, step ->
                StepRow(step, dimensions, isLast = index == state.steps.lastIndex)
            }
        }
    }

    /** The same stepper under the name that other screens call. */
    @Composable
    fun Stepper(state: StepperState, dimensions: StepDimensions, modifier: Modifier = Modifier) =
        drawStepper(state, dimensions, modifier)

    @Composable
    private fun StepRow(step: StepperState.Step, dimensions: StepDimensions, isLast: Boolean) {
        val status = step.status
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
        // canvas's fillMaxHeight stretches to match the text column instead of being unbounded.
        Row(Modifier.height(IntrinsicSize.Min)) {
            Box(Modifier.width(dimensions.circleSize.dp).fillMaxHeight(), contentAlignment = Alignment.TopCenter) {
                Canvas(Modifier.width(dimensions.circleSize.dp).fillMaxHeight()) {
                    val radius = dimensions.circleSize.dp.toPx() / 2
                    // The centre sits one radius below the top, so the circle touches the row's
                    // top edge; e.g. circleSize 24 gives a 12 dp radius and a centre 12 dp down.
                    val center = Offset(size.width / 2, radius)
                    val thickness = dimensions.lineThickness.dp.toPx()
                    if (!isLast) {
                        // The line runs from the circle's bottom edge to the row's bottom, which
                        // includes the text's bottom spacing, so it reaches the next row's circle.
                        drawLine(status.lineColor.colorValue, Offset(center.x, 2 * radius), Offset(center.x, size.height), thickness)
                    }
                    if (status.circleStyle == StepCircleStyle.FILL) {
                        drawCircle(status.circleColor.colorValue, radius, center)
                    } else {
                        // A stroke is centred on its path, so shrinking the radius by half the
                        // thickness keeps the ring's outer edge on the filled circle's diameter;
                        // e.g. Small: 12 - 2.5 = 9.5 dp.
                        drawCircle(status.circleColor.colorValue, radius - thickness / 2, center, style = Stroke(thickness))
                    }
                }
                // The icon is white over a filled circle and takes the circle colour over a ring;
                // its top padding moves it down inside the circle.
                step.icon?.let {
                    TalaIcons.Icon(
                        it,
                        dimensions.iconSize,
                        Modifier.padding(top = dimensions.padding.dp),
                        color = if (status.circleStyle == StepCircleStyle.FILL) Palette.White.base else status.circleColor.colorValue,
                    )
                }
            }
            // Start padding separates the text from the circle column; bottom padding is the gap
            // before the next step.
            Column(Modifier.padding(start = dimensions.padding.dp, bottom = dimensions.spacing.dp)) {
                step.text?.let {
                    // A null text leaves the column empty, though its padding still sets the row's
                    // spacing.
                    if (step.isBold) TalaText.SubtitleText(it.getText()) else TalaText.Text(it.getText())
                }
            }
        }
    }
}
