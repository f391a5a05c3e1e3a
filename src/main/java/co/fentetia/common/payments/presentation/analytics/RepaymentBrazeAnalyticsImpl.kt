package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = RepaymentBrazeAnalytics::class,
    scope = ActivityScope::class,
)
/**
 * Which events and properties are tracked is set entirely by the block passed in. The enum only
 * holds the event names.
 */
class RepaymentBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    block: AnalyticsDataBuilder.() -> Unit,
) : BrazeAnalytics(brazeLogger = tracker, analytics = block), RepaymentBrazeAnalytics {
    /**
     * Available repayment Braze events that can be tracked
     */
    enum class RepaymentBrazeEvents(
        val event: String,
    ) {
        /**
         * Event User Clicks Make Payment button
         */
        BRAZE_EVENT_CLICK_MAKE_PAYMENT("Click Make Payment"),
        /**
         * Event User Clicks Cash-in Channel
         */
        BRAZE_EVENT_CLICK_CASH_IN_CHANNEL("Click Cash-In Channel"),
        /**
         * Event User View Payment Instructions
         */
        BRAZE_EVENT_VIEW_PAYMENT_INSTRUCTIONS("View Payment Instructions"),
    }
}

// properties
// Channel Name property name
internal const val BRAZE_PROPERTY_CHANNEL_NAME: String = "Channel Name"
// Reference Number property name
internal const val BRAZE_PROPERTY_REFERENCE_NUMBER: String = "Reference Number"
