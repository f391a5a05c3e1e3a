/*
 * Records in-app cash-in payment events. Each method builds one event with amplitudeEvent, gives
 * it a fixed name and string properties, and passes it to trackEvent; both helpers come from the
 * AmplitudeAnalyticsV2 base class. The event names and property keys used here match the
 * definitions that the factory hands to the base constructor, so a key added here also needs a
 * matching entry there.
 */
package co.fentetia.atlas.tiab.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.cashin.analytics.ExitType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil makes this class the InAppPaymentAnalytics binding in the ActivityScope component.
 */
@ContributesBinding(boundType = InAppPaymentAnalytics::class, scope = ActivityScope::class)
class InAppPaymentAnalyticsImpl(
    amplitudeScreenId: AmplitudeScreenId,
    eventDefinitions: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AmplitudeAnalyticsV2(amplitudeScreenId, eventDefinitions), InAppPaymentAnalytics {

    /**
     * The ExitType is sent as its value string, which the factory limits to the back and close
     * values.
     */
    fun logCashInPaymentInstructionsDismissedEvent(selectedChannelId: String, exitType: ExitType) =
        trackEvent(
            amplitudeEvent {
                eventName = "cash_in_payment_instructions_dismissed"
                properties {
                    putProperty(value = selectedChannelId, key = "selected_channel")
                    putProperty(value = exitType.value, key = "exit_type")
                }
            },
        )

    fun paymentInstructionsViewed(
        channelCategory: String,
        selectedChannelId: String,
        redirectUrl: String?,
    ) = trackEvent(
        amplitudeEvent {
            eventName = "cash_in_payment_instructions_viewed"
            properties {
                putProperty(value = selectedChannelId, key = "selected_channel")
                putProperty(value = channelCategory, key = "channel_category")
                // The rails value is a constant here, not a caller-supplied parameter.
                putProperty(value = "no traffic split", key = "rails")
                // The nullable redirectUrl is sent under the reference_number_type key, not under
                // a key named for URLs.
                putProperty(value = redirectUrl, key = "reference_number_type")
                // The channel_selected_from value is always the constant "default" from this
                // method.
                putProperty(value = "default", key = "channel_selected_from")
            }
        },
    )

    /**
     * This method sends the same three properties as paymentUrlFailed, and only the event name
     * differs.
     */
    fun paymentUrlRequested(selectedChannelId: String, channelCategory: String) = trackEvent(
        amplitudeEvent {
            eventName = "cash_in_payment_url_requested"
            properties {
                putProperty(value = selectedChannelId, key = "selected_channel")
                putProperty(value = channelCategory, key = "channel_category")
                putProperty(value = "no traffic split", key = "rails")
            }
        },
    )

    /**
     * Sends the failure counterpart of paymentUrlRequested, with identical property values.
     */
    fun paymentUrlFailed(selectedChannelId: String, channelCategory: String) = trackEvent(
        amplitudeEvent {
            eventName = "cash_in_payment_url_failed"
            properties {
                putProperty(value = selectedChannelId, key = "selected_channel")
                putProperty(value = channelCategory, key = "channel_category")
                putProperty(value = "no traffic split", key = "rails")
            }
        },
    )
}
