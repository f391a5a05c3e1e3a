/*
 * Amplitude analytics for the learn-more splash screen. The screen id and the definitions builder
 * come in from outside and go straight to AmplitudeAnalyticsV2, and the two interface methods
 * forward to its logging calls.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = LearnMoreSplashAmplitudeAnalytics::class)
class LearnMoreSplashAmplitudeAnalyticsImpl(
    screenId: AmplitudeScreenId,
    build: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>
) : AmplitudeAnalyticsV2(
    screenId = screenId,
    definitionsBuilderBlock = build
), LearnMoreSplashAmplitudeAnalytics {
    /**
     * The ctaKey string is passed to logClick unchanged.
     */
    override fun trackClick(ctaKey: String) = logClick(ctaKey)

    override fun trackScreenView() = logScreenViewed()
}
