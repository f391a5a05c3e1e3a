/*
 * Fills the Learn Tab event with one Exit property, whose only listed value is the community exit
 * value.
 */
package co.fentetia.atlas.home.learntab.community.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.atlas.home.common.presentation.analytics.Amplitude

internal object CommunityAnalyticsLearnTabBlock : (EventBuilder) -> Unit {

    override fun invoke(event: EventBuilder) {
        event.property(
            key = "Exit",
            values = listOf(Amplitude.ExitValue.COMMUNITY)
        )
    }
}
