/*
 * Records two cash-out account-number events through the inherited AmplitudeAnalytics base. Each
 * method first sets that event's properties, then tracks the event by the same name. The event and
 * property strings match those declared for these events in the builder lambda that
 * ConfirmGCashAnalyticsImpl_Factory supplies.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = ConfirmGCashAnalytics::class)
class ConfirmGCashAnalyticsImpl(
    analyticsDSL: Function1<AnalyticsDataBuilder, Unit>,
) : ConfirmGCashAnalytics,
    AmplitudeAnalytics(analyticsDSL) {
    override fun trackEnterAccountNumberViewed(channelCategory: String?, selectedChannel: String) {
        // Arguments go in the order value, event name, property name; channelCategory is passed on
        // as given, null included.
        setEventProperty(channelCategory, "cash_out_enter_account_number_viewed", "channel_category")
        setEventProperty(selectedChannel, "cash_out_enter_account_number_viewed", "selected_channel")
        trackEvent("cash_out_enter_account_number_viewed")
    }

    override fun trackAccountNumberSubmitted(
        channelCategory: String?,
        selectedChannel: String,
        accountDetailType: String?,
    ) {
        setEventProperty(channelCategory, "cash_out_account_number_submitted", "channel_category")
        setEventProperty(selectedChannel, "cash_out_account_number_submitted", "selected_channel")
        // The factory lists number and address as the values for this property.
        setEventProperty(accountDetailType, "cash_out_account_number_submitted", "account_detail_type")
        trackEvent("cash_out_account_number_submitted")
    }
}
