package co.fentetia.components.stepper

/**
 * Represents the status and aspect of a particular step
 */
sealed class StepStatus(
    open val lineColor: StepColor,
) {
    /**
     * Completed declares no lineColor, so its line always takes circleColor through the base
     * constructor. InProgress, Pending and Error override lineColor, and reads return that
     * override. InProgress defaults it to circleColor, so setting a custom circle color alone
     * recolors both.
     */
    abstract val circleColor: StepColor
    /**
     * Only Completed defaults to FILL and every other status defaults to RING, but any status may
     * be given either style explicitly.
     */
    abstract val circleStyle: StepCircleStyle

    /**
     * Completed step, draws a whole circle filled with color.
     *
     * - Circle Style: Fill
     * - Circle Color: [StepColor.Primary]
     * - Line color: Same as circle
     */
    data class Completed(
        override val circleColor: StepColor = StepColor.Primary,
        override val circleStyle: StepCircleStyle = StepCircleStyle.FILL,
    ): StepStatus(circleColor)

    /**
     * Step in progress, draws a ring with color
     *
     * - Circle Style: Ring
     * - Circle Color: [StepColor.Primary]
     * - Line color: Primary
     */
    data class InProgress(
        override val circleColor: StepColor = StepColor.Primary,
        override val circleStyle: StepCircleStyle = StepCircleStyle.RING,
        override val lineColor: StepColor = circleColor,
    ): StepStatus(lineColor)

    /**
     * Not completed step, draws a ring with color
     *
     * - Circle Style: Ring
     * - Circle Color: [StepColor.PrimaryLight]
     * - Line color: [StepColor.PrimaryLight]
     */
    data class Pending(
        override val circleColor: StepColor = StepColor.PrimaryLight,
        override val lineColor: StepColor = StepColor.PrimaryLight,
        override val circleStyle: StepCircleStyle = StepCircleStyle.RING,
    ): StepStatus(circleColor)

    /**
     * Error step, draws a ring with color
     *
     * - Circle Style: Ring
     * - Circle Color: [StepColor.Error]
     * - Line color: [StepColor.Primary]
     */
    data class Error(
        override val circleColor: StepColor = StepColor.Error,
        override val lineColor: StepColor = StepColor.Primary,
        override val circleStyle: StepCircleStyle = StepCircleStyle.RING,
    ): StepStatus(lineColor)
}
