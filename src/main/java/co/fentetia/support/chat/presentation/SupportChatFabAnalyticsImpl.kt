/*
 * Sends Amplitude events for the support chat button through AmplitudeAnalyticsV2, using the
 * screen id and event-definition lookup given at construction. Anvil binds it as
 * SupportChatFabAnalytics in ActivityScope.
 */
package co.fentetia.support.chat.presentation

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/** Implementation of [SupportChatFabAnalytics]. */
@ContributesBinding(scope = ActivityScope::class, boundType = SupportChatFabAnalytics::class)
class SupportChatFabAnalyticsImpl(
    screenId: AmplitudeScreenId,
    getEventDefinitions: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>
) :
    AmplitudeAnalyticsV2(screenId, getEventDefinitions),
    SupportChatFabAnalytics {
  /** Logs a click on the support chat FAB. */
  fun logSupportChatFabClicked() {
    // Only eventName is set on the event built here.
    logEvent(
        event =
            amplitudeEvent {
              // This is the same name the factory registers in its event definitions.
              eventName = "interaction_started"
            }
    )
  }
}
