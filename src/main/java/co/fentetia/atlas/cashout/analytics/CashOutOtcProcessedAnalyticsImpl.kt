/*
 * Reports the cash-out order confirmation screen to Amplitude. The superclass constructor receives
 * the screen id and a definition block that declares one event with three properties.
 * logCashOutOtcProcessedViewed then sends that event with all three properties filled in.
 */
package co.fentetia.atlas.cashout.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CashOutOtcProcessedAnalytics::class)
class CashOutOtcProcessedAnalyticsImpl @Inject constructor() : CashOutOtcProcessedAnalytics,
    AmplitudeAnalyticsV2(
        screenId = AmplitudeScreenId.CASH_OUT_ORDER_CONFIRMATION,
        definitionsBuilderBlock = { screenId ->
            amplitudeEventDefinitions(screenId) {
                // The name declared here is the same string the logging method sets as eventName
                // below, and the three property names match the keys it fills.
                event("cash_out_order_confirmation_viewed", "cash_out_order_confirmation_viewed") {
                    addPropertyWithoutValues("channel_category")
                    addPropertyWithoutValues("selected_channel")
                    addPropertyWithoutValues("rails")
                }
            }
        },
    ) {

    override fun logCashOutOtcProcessedViewed(
        selectedChannelName: String,
    ) {
        trackEvent(
            amplitudeEvent {
                eventName = "cash_out_order_confirmation_viewed"
                properties {
                    // putProperty takes the value first and the key second; only selected_channel
                    // varies between calls, while channel_category and rails are fixed strings on
                    // every call.
                    putProperty(selectedChannelName, "selected_channel")
                    putProperty("OTC", "channel_category")
                    putProperty("no traffic split", "rails")
                }
            },
        )
    }
}
