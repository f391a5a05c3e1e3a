/*
 * Sends the one-draw consent screen's Amplitude events through trackEvent, inherited from
 * AmplitudeAnalyticsV2, which receives the screen id and the event-definition function from the
 * constructor. The three exit methods share one event name and differ only in the property they
 * add. That property's key names the exit, and its value is always the string exit.
 * logScreenViewed sends a separate event with no properties.
 */
package co.fentetia.atlas.consent.ui.request.onedraw.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to ConsentRequestOneDrawAnalytics in ActivityScope, so injecting the
 * interface there yields this implementation.
 */
@ContributesBinding(boundType = ConsentRequestOneDrawAnalytics::class, scope = ActivityScope::class)
class ConsentRequestOneDrawAnalyticsImpl(
    screenId: AmplitudeScreenId,
    eventConfig: (screenId: AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
    ): ConsentRequestOneDrawAnalytics,
      AmplitudeAnalyticsV2(screenId, eventConfig) {

        override fun logAcceptPolicy() {
          trackEvent(
            amplitudeEvent {
              eventName = "consent_request_one_draw_exit"
              properties {
                putProperty("policy_consent", "exit")
              }
            }
          )
        }

        override fun logDeclinePolicy() {
          trackEvent(
            amplitudeEvent {
              eventName = "consent_request_one_draw_exit"
              properties {
                putProperty("policy_declined", "exit")
              }
            }
          )
        }

        override fun logNavigateBack() {
          trackEvent(
            amplitudeEvent {
              eventName = "consent_request_one_draw_exit"
              properties {
                putProperty("navigate_back", "exit")
              }
            }
          )
        }

        override fun logScreenViewed() {
          trackEvent(
            amplitudeEvent {
              eventName = "consent_request_one_draw_viewed"
            }
          )
        }
      }
