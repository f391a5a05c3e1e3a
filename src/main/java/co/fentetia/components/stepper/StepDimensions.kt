/*
 * Two size presets for a stepper. Each holds a circle diameter, a line thickness, the spacing
 * below each row and a padding, all as plain floats that the stepper reads as dp, plus an icon
 * size.
 */
package co.fentetia.components.stepper

import co.fentetia.m3.theme.elements.TalaIconSize

sealed class StepDimensions(
    val circleSize: Float,
    val lineThickness: Float,
    val spacing: Float,
    val padding: Float,
    val iconSize: TalaIconSize,
) {
    data object Small: StepDimensions(
        circleSize = 24f,
        lineThickness = 5f,
        spacing = 24f,
        padding = 4f,
        iconSize = TalaIconSize.XXSmall,
    )

    /**
     * Smaller than Small in every number, but it keeps the same icon size.
     */
    data object XXSmall: StepDimensions(
        circleSize = 18f,
        lineThickness = 4f,
        spacing = 10f,
        padding = 3f,
        iconSize = TalaIconSize.XXSmall,
    )
}
