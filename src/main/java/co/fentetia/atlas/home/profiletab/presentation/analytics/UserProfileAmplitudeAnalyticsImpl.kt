package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.userprofile.presentation.analytics.UserProfileAmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as UserProfileAmplitudeAnalytics in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = UserProfileAmplitudeAnalytics::class)
class UserProfileAmplitudeAnalyticsImpl(
    screenId: AmplitudeScreenId,
    screenDefinition: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AmplitudeAnalyticsV2(screenId, screenDefinition),
    UserProfileAmplitudeAnalytics {
    /**
     * Logged under the fixed key "30_day_change_restriction", with the CTA's value string as the
     * click value.
     */
    fun trackRestrictionCtaClick(ctaKey: AmplitudeEvents.Click.Value) {
        logClickValue("30_day_change_restriction", ctaKey.value)
    }

}
