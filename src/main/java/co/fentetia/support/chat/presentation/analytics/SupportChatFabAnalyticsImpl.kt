/*
 * Records the support chat button click as an Amplitude event. logClick forwards to
 * logSupportChatFabClicked, which sends an interaction_started event through the base class's
 * trackEvent, using the screen id and event definitions given to the constructor.
 */
package co.fentetia.support.chat.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = SupportChatFabAnalytics::class,
)
public class SupportChatFabAnalyticsImpl(
    screenId: AmplitudeScreenId,
    eventDefinitions: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AmplitudeAnalyticsV2(screenId, eventDefinitions),
    SupportChatFabAnalytics {
    /**
     * Logs an analytics event when the user clicks on the support chat FAB (Floating Action Button).
     */
    override fun logClick(): Unit = logSupportChatFabClicked()

    /**
     * This is public as well, so code holding the concrete type can log the same event without
     * going through the interface.
     */
    public fun logSupportChatFabClicked() {
        trackEvent(amplitudeEvent { eventName = "interaction_started" })
    }
}
