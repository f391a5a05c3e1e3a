/*
 * Declares the Amplitude events of the cash-out confirm-details screen and, for a given outlet,
 * fills in and tracks the review event. The block passed to the AmplitudeAnalytics constructor
 * declares each event name with its property names, and for Exit its listed values, through
 * addEvent and addProperty. sendConfirmDetailsEvents then assigns values under the same event and
 * property strings before calling trackEvent. One instance is kept per activity scope.
 */
package co.fentetia.cashout.activity.details.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.activity.details.ChannelIdToAmplitudeMapper
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.dagger.scopes.ActivityScope
import javax.inject.Inject

@ActivityScope
class ConfirmDetailsAnalytics @Inject constructor(
    private val channelIdToAmplitudeMapper: ChannelIdToAmplitudeMapper,
) : AmplitudeAnalytics({
    addEvent("Cashout: Review My Loan") {
        addProperty(
            "Exit",
            values = listOf(
                Amplitude.ExitValue.CLAIM_MY_LOAN,
                AmplitudeExit.HOME,
                AmplitudeExit.BACK,
                Amplitude.ExitValue.BILL_PAY_LEARN_MORE
            )
        )
        addProperty("Cashout Brand")
        addProperty("Rails")
        addProperty("Selected Bank")
    }
    addEvent("cash_out_confirm_account_details_viewed") {
        addProperty("selected_channel")
    }
}) {
    // Brand is the bank name when the outlet has a bank, otherwise a fixed label per channel. For
    // example, no bank and GCASH give "GCASH" as brand and "N/A" as Selected Bank.
    fun sendConfirmDetailsEvents(outlet: CashoutOutlet) {
        // Without a bank, the brand is derived from the cash-out channel
        val brandValue = outlet.bank?.name ?: when (val channelId = outlet.cashoutChannelId) {
            CashoutChannelId.CEBUANA -> "CEBUANA_LHULLIER"
            CashoutChannelId.LBC -> "LBC_INSTANT_PESO_PADALA"
            CashoutChannelId.BANK -> "BANK_TRANSFER"
            CashoutChannelId.DRAGON_PAY_BANK -> "DRAGON PAY BANK_TRANSFER"
            CashoutChannelId.PALAWAN -> "PALAWAN_EXPRESS_PERA_PADALA"
            CashoutChannelId.COINS -> "COINS"
            CashoutChannelId.MLHUILLIER -> "M_LHUILLIER"
            CashoutChannelId.DRAGON_PAY_MLHUILLIER -> "DRAGON PAY M_LHUILLIER"
            CashoutChannelId.TALA_CARD -> "TALA_CARD"
            CashoutChannelId.GCASH -> "GCASH"
            CashoutChannelId.DRAGON_PAY_GCASH -> "DRAGON PAY GCASH"
            else -> throw IllegalArgumentException("$channelId not supported")
        }
        assignEventProperty(
            "Cashout: Review My Loan", "Cashout Brand", brandValue
        )
        // Exit is always CLAIM_MY_LOAN here, one of the four values listed for Exit above.
        assignEventProperty(
            "Cashout: Review My Loan", "Exit", Amplitude.ExitValue.CLAIM_MY_LOAN
        )
        assignEventProperty(
            "Cashout: Review My Loan", "Rails", "N/A"
        )
        assignEventProperty(
            "Cashout: Review My Loan",
            "Selected Bank",
            outlet.bank?.name ?: "N/A"
        )
        // Called last, after all four properties of this event are assigned.
        trackEvent("Cashout: Review My Loan")
    }
}
