/*
 * Sends Braze token tracking events to Amplitude under the home screen id. It declares a success
 * event carrying the token length and a failure event carrying a reason, both under the same event
 * type id. Anvil binds it as the app-scoped BrazeFcmTokenSenderAnalytics.
 */
package co.fentetia.firebase.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.events.AmplitudeEvent
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class, boundType = BrazeFcmTokenSenderAnalytics::class)
class BrazeFcmTokenSenderAnalyticsImpl : AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.HOME,
    definitionsBuilderBlock = {
        amplitudeEventDefinitions(it) {
            event(
                eventName = "braze_token_send_success",
                eventTypeId = "braze_token_tracking",
            ) {
                addPropertyWithoutValues("braze_token_length")
            }
            event(
                eventName = "braze_token_send_failure",
                eventTypeId = "braze_token_tracking",
            ) {
                addPropertyWithoutValues("failure_reason")
            }
        }
    }
), BrazeFcmTokenSenderAnalytics
{
    override fun trackTokenSendSuccess(length: Int) {
        // The event name and property key must match the definitions above; the length is the raw
        // Int passed in.
        trackEvent(
            AmplitudeEvent(
                eventName = "braze_token_send_success",
                properties = mapOf("braze_token_length" to length),
            )
        )
    }
}
