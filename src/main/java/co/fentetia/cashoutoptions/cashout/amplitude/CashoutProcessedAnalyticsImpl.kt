/*
 * Records the order-confirmation-viewed event, deriving a channel category and a channel label
 * from the cash-out channel id. Properties are set one by one on that event, and track is called
 * last with the same event name.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutChannelId.*
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashoutProcessedAnalytics::class
)
class CashoutProcessedAnalyticsImpl(
    configuration: AnalyticsDataBuilder.() -> Unit
) : CashoutProcessedAnalytics, AmplitudeAnalytics(configuration) {

    fun trackOrderConfirmationViewed(cashoutChannelId: CashoutChannelId, channelName: String) {
        setEventProperty("no traffic split", "cash_out_order_confirmation_viewed", "rails")
        // The when has no else branch, so every channel id needs a category here; for example,
        // DRAGON_PAY_GCASH gives "ewallet" and TALA_CARD gives "tala".
        setEventProperty(
            when (cashoutChannelId) {
                BANK, DRAGON_PAY_BANK -> "bank transfer"
                GCASH, COINS, DRAGON_PAY_GCASH, DRAGON_PAY_MAYA, DRAGON_PAY_GRAB_PAY, DRAGON_PAY_PALWAN_PAY -> "ewallet"
                CEBUANA, MLHUILLIER, PALAWAN, DRAGON_PAY_MLHUILLIER, DRAGON_PAY_PALAWAN_PAWNSHOP, DRAGON_PAY_PERAHUB, LBC -> "payment center"
                TALA_CARD -> "tala"
                // For OTC this throws IllegalStateException after rails has already been set, so
                // track is never reached.
                OTC -> throw IllegalStateException("OTC channel not implemented")
            },
            "cash_out_order_confirmation_viewed",
            "channel_category"
        )
        // Only BANK uses the passed channelName; every other id, including DRAGON_PAY_BANK, uses
        // its toString.
        setEventProperty(
            if (cashoutChannelId == BANK) channelName else cashoutChannelId.toString(),
            "cash_out_order_confirmation_viewed",
            "selected_channel"
        )
        track("cash_out_order_confirmation_viewed")
    }
}
