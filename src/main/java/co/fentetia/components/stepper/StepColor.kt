package co.fentetia.components.stepper

import androidx.compose.ui.graphics.Color

import co.fentetia.m3.theme.Palette

/**
 * Simplified subset of possible color and tones for a step
 */
sealed class StepColor(
    val colorValue: Color,
) {

    /**
     * Each color is one shared object backed by a palette tone; PrimaryLight is Pending's default.
     */
    data object Primary: StepColor(Palette.Orange.main)

    data object PrimaryLight: StepColor(Palette.Orange.light)

    data object Secondary: StepColor(Palette.DarkGreen.main)

    data object Error: StepColor(Palette.Red.main)
}
