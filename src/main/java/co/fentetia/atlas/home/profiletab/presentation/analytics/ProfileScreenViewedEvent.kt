/*
 * Describes the screen-view event, whose only property is the "Event Enabled" boolean set from the
 * constructor's shouldLog value.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.analytics.dsl.addBooleanProperty

internal class ProfileScreenViewedEvent(
    private val shouldLog: Boolean,
) : (EventBuilder) -> Unit {

    override fun invoke(event: EventBuilder) {
        event.addBooleanProperty("Event Enabled", shouldLog)
    }
}
