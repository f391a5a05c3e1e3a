/*
 * Binds an Amplitude analytics class in the activity scope and exposes a helper that gives a
 * display name for a cash-out outlet.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ConfirmDetailsAnalytics::class
)
class ConfirmDetailsAnalyticsImpl(
    configuration: AnalyticsDataBuilder.() -> Unit
) : ConfirmDetailsAnalytics, AmplitudeAnalytics(configuration) {

    companion object {
        /**
         * Uses the bank name when both bank and its name are non-null; otherwise it falls back to
         * the channel id's toString.
         */
        @JvmStatic
        fun CashoutOutlet.outletDisplayName(): String = bank?.name ?: cashoutChannelId.toString()
    }
}
