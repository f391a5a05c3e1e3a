/*
 * Fills an analytics builder with two events, the Learn Tab exit event and the learn_card_clicked
 * event, and passes the flag on to the click event's block.
 */
package co.fentetia.atlas.home.learntab.community.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal class CommunityAnalyticsBlock(
    private val shouldLobCommunityCardClickEvent: Boolean
) : (AnalyticsDataBuilder) -> Unit {

    override fun invoke(analytics: AnalyticsDataBuilder) {
        analytics.event("Learn Tab", CommunityAnalyticsLearnTabBlock)
        analytics.event(
            "learn_card_clicked",
            CommunityAnalyticsCardClickedBlock(shouldLobCommunityCardClickEvent)
        )
    }
}
