/*
 * Declares the profile screen-view and profile card-click events on an analytics builder, passing
 * one shared shouldLog flag to both.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal class AlternateProfileTabEvents(
    private val shouldLog: Boolean,
) : (AnalyticsDataBuilder) -> Unit {

    override fun invoke(builder: AnalyticsDataBuilder) {
        builder.event("profile_screen_viewed", ProfileScreenViewedEvent(shouldLog))
        builder.event("profile_card_clicked", ProfileCardClickedEvent(shouldLog))
    }
}
