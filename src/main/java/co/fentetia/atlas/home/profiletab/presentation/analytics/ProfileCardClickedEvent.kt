/*
 * Describes the card-click event's properties: three card and call-to-action keys declared without
 * allowed values, plus a boolean flag.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.analytics.dsl.addBooleanProperty

internal class ProfileCardClickedEvent(
    private val shouldLog: Boolean,
) : (EventBuilder) -> Unit {

    override fun invoke(event: EventBuilder) {
        event.addProperty("card_type")
        event.addProperty("card_click_cta_type")
        event.addProperty("card_click_cta_text")
        // Uses the same key and flag source as the screen-view event.
        event.addBooleanProperty("Event Enabled", shouldLog)
    }
}
