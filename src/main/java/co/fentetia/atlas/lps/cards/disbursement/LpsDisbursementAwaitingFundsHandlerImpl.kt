/*
 * Handles a tap on the disbursement card's details button. It first logs an analytics click event,
 * then starts CashoutProcessedActivity from the navigator's activity. The intent carries extras
 * that describe the cashout. The channel id is also mapped to the option group (e-wallets, banks,
 * payment centers or card), which the processed screen receives with the raw channel id. The class
 * is bound for injection in the activity scope.
 */
package co.fentetia.atlas.lps.cards.disbursement

import android.content.Intent
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class
)
class LpsDisbursementAwaitingFundsHandlerImpl @Inject constructor(
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val navigator: LpsDisbursementCardNavigator
) : LpsDisbursementAwaitingFundsHandler {

    override fun openProcessedActivity(buttonText: String, cashoutChannelId: CashoutChannelId, cashoutName: String) {
        // The click is logged before the intent is built, so it is recorded even when the channel
        // mapping below throws.
        analytics.logLpsCardClickedEvent(LpsCardAnalyticsState.DISBURSEMENT, "view_details", "primary", buttonText)
        val context = navigator.activity
        val intent = Intent(context, CashoutProcessedActivity::class.java).apply {
            putExtra("name", cashoutName)
            putExtra("processing_time", "")
            putExtra("is_success", true)
            // This mapping runs before startActivity, so an OTC channel throws here and no screen
            // is started.
            putExtra("cashout_options_id", getCashoutOptionsId(cashoutChannelId))
            putExtra("cashout_channel_id", cashoutChannelId)
        }
        context.startActivity(intent)
    }

    /**
     * Groups each channel id into an option category. For example, DRAGON_PAY_GCASH gives
     * E_WALLETS and DRAGON_PAY_BANK gives BANKS. The when returns a value without an else branch,
     * so any new CashoutChannelId value breaks compilation until a branch is added here.
     */
    private fun getCashoutOptionsId(cashoutChannelId: CashoutChannelId): ChannelOptionId {
        return when (cashoutChannelId) {
            CashoutChannelId.COINS,
            CashoutChannelId.DRAGON_PAY_GCASH,
            CashoutChannelId.DRAGON_PAY_MAYA,
            CashoutChannelId.DRAGON_PAY_GRAB_PAY,
            CashoutChannelId.DRAGON_PAY_PALWAN_PAY,
            CashoutChannelId.GCASH -> ChannelOptionId.E_WALLETS
            CashoutChannelId.BANK,
            CashoutChannelId.DRAGON_PAY_BANK -> ChannelOptionId.BANKS
            CashoutChannelId.PALAWAN,
            CashoutChannelId.DRAGON_PAY_PERAHUB,
            CashoutChannelId.LBC,
            CashoutChannelId.CEBUANA,
            CashoutChannelId.MLHUILLIER,
            CashoutChannelId.DRAGON_PAY_MLHUILLIER,
            CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> ChannelOptionId.PAYMENT_CENTERS
            CashoutChannelId.TALA_CARD -> ChannelOptionId.TALA_CARD
            // error throws IllegalStateException, so OTC never yields an option id and the whole
            // openProcessedActivity call fails.
            CashoutChannelId.OTC -> error("OTC channel not implemented")
        }
    }
}
