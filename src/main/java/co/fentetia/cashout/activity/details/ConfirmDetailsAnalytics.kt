/*
 * Defines the Amplitude events for the cashout review screen through the AmplitudeAnalytics
 * builder. The "Cashout: Review My Loan" event declares four features, and
 * "cash_out_confirm_account_details_viewed" declares one. The companion's trackOutletDetails fills
 * the first event's four properties from a cashout outlet and then sends it.
 */
package co.fentetia.cashout.activity.details

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.dagger.scopes.ActivityScope
import javax.inject.Inject

@ActivityScope
class ConfirmDetailsAnalytics @Inject constructor(
  private val channelIdToAmplitudeMapper: ChannelIdToAmplitudeMapper
) : AmplitudeAnalytics(
  {
    eventBuilder("Cashout: Review My Loan") {
      // Declares the exit values this feature accepts; trackOutletDetails only ever sets the claim
      // value.
      feature(
        "Exit",
        values = listOf(
          Amplitude.ExitValue.CLAIM_MY_LOAN,
          AmplitudeExit.HOME,
          AmplitudeExit.BACK,
          Amplitude.ExitValue.BILL_PAY_LEARN_MORE
        )
      )
      feature("Cashout Brand")
      feature("Rails")
      feature("Selected Bank")
    }

    /**
     * trackOutletDetails neither sets nor sends this event.
     */
    eventBuilder("cash_out_confirm_account_details_viewed") {
      feature("selected_channel")
    }
  }
) {
  companion object {
    fun trackOutletDetails(
      amplitudeTracker: ConfirmDetailsAnalytics,
      outlet: CashoutOutlet
    ) {
      // A bank name wins. Only a null bank falls back to the channel id; for example, LBC gives
      // "LBC_INSTANT_PESO_PADALA". Unlisted ids throw before any property is set, so nothing is
      // tracked.
      val brand = outlet.bank?.name ?: when (val channelId = outlet.cashoutChannelId) {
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
      amplitudeTracker.setProperty(brand, "Cashout: Review My Loan", "Cashout Brand")
      amplitudeTracker.setProperty(Amplitude.ExitValue.CLAIM_MY_LOAN, "Cashout: Review My Loan", "Exit")
      amplitudeTracker.setProperty("N/A", "Cashout: Review My Loan", "Rails")
      // With a bank, this equals the brand; without one, it is "N/A".
      amplitudeTracker.setProperty(outlet.bank?.name ?: "N/A", "Cashout: Review My Loan", "Selected Bank")
      // Sends the event once all four properties are set.
      amplitudeTracker.trackEvent("Cashout: Review My Loan")
    }
  }
}
