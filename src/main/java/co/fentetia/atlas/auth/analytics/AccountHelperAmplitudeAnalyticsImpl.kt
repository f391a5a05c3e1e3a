/*
 * Binds the account helper analytics in activity scope to an AmplitudeAnalyticsV2 subclass. The
 * constructor supplies the screen id and the event table.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = AccountHelperAmplitudeAnalytics::class,
    scope = ActivityScope::class,
)
public class AccountHelperAmplitudeAnalyticsImpl(
    screenId: AmplitudeScreenId,
    block: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AccountHelperAmplitudeAnalytics, AmplitudeAnalyticsV2(screenId, block) {
    override fun logScreenLoaded() = logScreenViewedEvent()

    /**
     * The empty trailing lambda selects the inherited two-argument overload, so this call does not
     * recurse into itself.
     */
    override fun logClickEvent(ctaKey: String) = logClickEvent(ctaKey) {}
}
