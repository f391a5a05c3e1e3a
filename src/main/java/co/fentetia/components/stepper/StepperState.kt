package co.fentetia.components.stepper

import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText

/**
 * Data to fill up the stepper
 *
 * @property steps Steps of the stepper
 */
class StepperState(
    val steps: List<Step>
) {
    /**
     * Configuration for each step of the stepper
     *
     * @property status [StepStatus] Configuration for the circle and line of the step
     * @property icon Icon of the step
     * @property text [DisplayText] of the step
     * @property isBold Bold text, by default only for steps in progress
     */
    data class Step(
        val status: StepStatus,
        val icon: TalaIconResource? = null,
        val text: DisplayText?,
        val isBold: Boolean = status is StepStatus.InProgress
    )

    /**
     * Two states are equal when their step lists match element by element; Step is a data class,
     * so steps compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepperState) return false

        if (steps != other.steps) return false

        return true
    }

    /**
     * The hash comes from steps alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return steps.hashCode()
    }

    override fun toString(): String {
        return "StepperState(steps=$steps)"
    }


}
