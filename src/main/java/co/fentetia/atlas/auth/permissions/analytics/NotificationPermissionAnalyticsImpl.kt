/*
 * Sends the primer's Braze event through BrazeAnalytics. The constructor passes the
 * BrazeUserTracker as the logger and registers a block declaring the single "Skip Push Permission"
 * event. trackEvent hands each name unchanged to the base class's logEvent.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = NotificationPermissionAnalytics::class
)
class NotificationPermissionAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    definitions: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Skip Push Permission")
    }
) : BrazeAnalytics(
    brazeLogger = brazeUserTracker,
    analytics = definitions
),
    NotificationPermissionAnalytics {
    override fun trackEvent(name: String) = logEvent(name)
}
