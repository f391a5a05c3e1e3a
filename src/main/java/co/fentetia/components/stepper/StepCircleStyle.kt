package co.fentetia.components.stepper

/**
 * Style to draw the circle, it can be filled, or a ring
 */
enum class StepCircleStyle {
    /**
     * Circle filled with its color
     */
    FILL,
    /**
     * Only the outer ring of the circle
     */
    RING,
}
