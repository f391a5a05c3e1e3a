/*
 * Declares the step-selected event with one step_selected property and no list of allowed values.
 */
package co.fentetia.common.kyc.manual.overview.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

internal object StepSelectedEventBuilder : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.property("step_selected")
    }
}
