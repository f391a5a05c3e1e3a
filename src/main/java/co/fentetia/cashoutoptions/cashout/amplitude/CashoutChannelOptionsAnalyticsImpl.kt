/*
 * Records two cash-out channel analytics events by staging each property on a named event, then
 * calling track with that same event name. Each method sets the fixed rails value first, then the
 * channel fields, and calls track last. The event and property names here must match those
 * registered in CashoutChannelOptionsAnalyticsImpl_Factory.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as CashoutChannelOptionsAnalytics in the activity scope.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashoutChannelOptionsAnalytics::class
)
class CashoutChannelOptionsAnalyticsImpl(
    configuration: AnalyticsDataBuilder.() -> Unit
) : CashoutChannelOptionsAnalytics, AmplitudeAnalytics(configuration) {

    fun trackChannelSelected(
        selectedCategory: String,
        selectChannel: String,
        selectedFrom: String?,
        isAvailable: Boolean
    ) {
        setEventProperty("no traffic split", "cash_out_channel_selected", "rails")
        // Category labels are normalised: "payment_center" becomes "payment center", "ewallet"
        // stays as it is, and any other value passes through unchanged.
        setEventProperty(
            when (selectedCategory) {
                "payment_center" -> "payment center"
                "ewallet" -> "ewallet"
                else -> selectedCategory
            },
            "cash_out_channel_selected",
            "channel_category"
        )
        setEventProperty(selectChannel, "cash_out_channel_selected", "selected_channel")
        setEventProperty(isAvailable, "cash_out_channel_selected", "is_available")
        // A null selectedFrom is passed on as is.
        setEventProperty(selectedFrom, "cash_out_channel_selected", "channel_selected_from") // search list, default view all, popular list
        track("cash_out_channel_selected")
    }

    fun trackChannelsViewed(
        selectedChannelCategory: String?
    ) {
        setEventProperty("no traffic split", "cash_out_channels_viewed", "rails")
        setEventProperty(selectedChannelCategory, "cash_out_channels_viewed", "channel_category")
        track("cash_out_channels_viewed")
    }
}
