/*
 * Builds Amplitude analytics whose default setup declares cash_out_unavailable_channel_viewed with
 * a selected_channel property, and Anvil binds it as UnavailableChannelAnalytics in the activity
 * scope.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = UnavailableChannelAnalytics::class)
class UnavailableChannelAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        event("cash_out_unavailable_channel_viewed") {
            property("selected_channel")
        }
    }
) : AmplitudeAnalytics(function), UnavailableChannelAnalytics
