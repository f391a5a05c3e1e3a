/*
 * Describes the learn_card_clicked event: three card properties are set by key only, and an Event
 * Enabled value is copied from shouldLobCommunityCardClickEvent.
 */
package co.fentetia.atlas.home.learntab.community.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

internal class CommunityAnalyticsCardClickedBlock(
    private val shouldLobCommunityCardClickEvent: Boolean
) : (EventBuilder) -> Unit {

    override fun invoke(event: EventBuilder) {
        event.property(key = "card_type")
        event.property(key = "card_click_cta_type")
        event.property(key = "card_click_cta_text")
        event.addProperty("Event Enabled", shouldLobCommunityCardClickEvent)
    }
}
