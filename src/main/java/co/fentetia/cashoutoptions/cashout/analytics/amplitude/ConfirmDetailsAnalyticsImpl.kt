/*
 * Amplitude analytics for the confirm-details step. Its interface has no methods, so this class
 * adds only a helper that picks an outlet label for events; the event schema comes from the
 * factory's configure block.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ConfirmDetailsAnalytics::class, scope = ActivityScope::class)
class ConfirmDetailsAnalyticsImpl @Inject constructor(
  configure: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(configure), ConfirmDetailsAnalytics {

  companion object {
    /**
     * The outlet's bank name, or its cash-out channel id when it has none.
     */
    @JvmStatic
    fun getOutletDisplayName(outlet: CashoutOutlet): String {
      val bankName = outlet.bank?.name
      // The bank name wins whenever the outlet has a bank; an outlet with no bank falls back to
      // its cashoutChannelId, so id 7 gives "7".
      return if (bankName != null) {
        bankName
      } else {
        outlet.cashoutChannelId.toString()
      }
    }
  }
}
