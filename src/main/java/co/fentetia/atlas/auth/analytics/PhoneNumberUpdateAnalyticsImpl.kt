/*
 * Braze analytics for phone number update. The default build block registers "Click Phone Update
 * Need Help" with no data, and the one interface method logs that same name through
 * BrazeAnalytics.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as PhoneNumberUpdateAnalytics in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = PhoneNumberUpdateAnalytics::class)
class PhoneNumberUpdateAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    build: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Click Phone Update Need Help", null)
    }
) : BrazeAnalytics(
    brazeLogger = brazeUserTracker,
    analytics = build
), PhoneNumberUpdateAnalytics {
    override fun logPhoneUpdateNeedHelpClicked() = logEvent(name = "Click Phone Update Need Help")
}
