/*
 * Builds the analytics object for the redemption result screen, with a provider that defines that
 * screen's viewed event and its single redemption_status property. Each get() call constructs a
 * new instance.
 */
package co.fentetia.cashback.presentation.analytics

import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.d_2

public object RedeemCashbackResultAmplitudeAnalyticsImpl_Factory : d_2<RedeemCashbackResultAmplitudeAnalyticsImpl> {
  public override fun get(): RedeemCashbackResultAmplitudeAnalyticsImpl {
    return RedeemCashbackResultAmplitudeAnalyticsImpl(AmplitudeScreenId.CASHBACK_REDEMPTION_RESULT) { currentScreen ->
      amplitudeEventDefinitions(currentScreen) {
        screenViewedEvent {
          // The name and allowed values must match the constants that the analytics class sends.
          addProperty(
            name = "redemption_status",
            allowedValues = setOf(
              "completed",
              "pending",
              "failed",
            ),
          )
        }
      }
    }
  }
}
