/*
 * Defines the Amplitude event "Repayment: Instructions" for the M-Pesa Xpress instructions screen.
 * Its Exit property allows the back, use-paybill and close values, and it also has a Channel
 * property. logChannelExit sets Channel to the mapped M-Pesa Xpress value before logging the given
 * exit, so the two are sent together.
 */
package co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.AnalyticsExitValueMapper
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class PaymentInstructionsMpesaXpressAnalytics @Inject constructor(
  private val analyticsExitValueMapper: AnalyticsExitValueMapper
) : AmplitudeAnalytics({
  event("Repayment: Instructions") {
    property(
      name = "Exit",
      parameters = listOf(AmplitudeExit.BACK, AnalyticsEvents.usePaybillExit, AnalyticsEvents.closeExit)
    )
    property("Channel")
  }
}) {
  fun logChannelExit(exit: AmplitudeExit) {
    setExitProperty("Channel", analyticsExitValueMapper.map(PaymentChannelType.Ke.MpesaXpress()))
    super.logExit(exit)
  }
}
