/*
 * Supplies Amplitude tracking for the permissions-denied screen, bound to
 * PermissionsDeniedAmplitudeAnalytics in the activity scope. The base class takes the screen id
 * and a builder that declares which events the screen may log, and the two methods below forward
 * to its logging calls.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import java.util.Collections
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = PermissionsDeniedAmplitudeAnalytics::class,
    scope = ActivityScope::class
)
internal class PermissionsDeniedAmplitudeAnalyticsImpl : AmplitudeAnalyticsV2(
    AmplitudeScreenId.PERMISSIONS_DENIED,
    { screenId ->
        amplitudeEventDefinitions(screenId) {
            screenViewed(null)
            // The only click key allowed here is go_to_config, so trackClickEvent is meant for
            // that key.
            clickDefaults(Collections.singleton("go_to_config"))
        }
    }
), PermissionsDeniedAmplitudeAnalytics {
    fun trackScreenViewed() = logScreenViewedEvent()

    fun trackClickEvent(ctaKey: String) = logClickEvent(ctaKey)

    companion object
}
