/*
 * Profile-screen Amplitude tracker that turns screen views, clicks and a restriction pop-up CTA
 * into calls on the inherited AmplitudeAnalyticsV2 logging methods. The screen id and the function
 * that maps it to event definitions go straight to the base class. Anvil binds this class as
 * UserProfileAmplitudeAnalytics in ActivityScope.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.userprofile.presentation.analytics.UserProfileAmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = UserProfileAmplitudeAnalytics::class)
class UserProfileAmplitudeAnalyticsImpl(
    screenId: AmplitudeScreenId,
    screenDefinition: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AmplitudeAnalyticsV2(screenId, screenDefinition),
    UserProfileAmplitudeAnalytics {
    /**
     * Logged as a pop-up click titled "30_day_change_restriction", with the CTA's value string as
     * the cta key.
     */
    fun trackRestrictionCtaClick(ctaKey: AmplitudePropertyValue) {
        logPopUpClickEvent("30_day_change_restriction", ctaKey.value)
    }

    /**
     * Interface method that logs a screen view with no extra arguments.
     */
    override fun trackScreenView() = logScreenViewedEvent()

    /**
     * Passes ctaKey to logClickEvent unchanged.
     */
    override fun trackClick(ctaKey: String) = logClickEvent(ctaKey)

}
