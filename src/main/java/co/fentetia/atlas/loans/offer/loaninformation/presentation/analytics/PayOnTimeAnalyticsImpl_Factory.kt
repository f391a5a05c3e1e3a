/*
 * Builds PayOnTimeAnalyticsImpl with a fixed definition: one event for the loan information
 * pop-up, whose Exit property accepts only CONFIRM or BACK.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.constant.Amplitude
import ns.d_2

class PayOnTimeAnalyticsImpl_Factory : d_2<PayOnTimeAnalyticsImpl> {
  override fun get(): PayOnTimeAnalyticsImpl = PayOnTimeAnalyticsImpl(
    {
      event(
        name = "Loan Information pop-up"
      ) {
        addProperty(
                key = "Exit",
                allowedValues = listOf<AmplitudeExit>(Amplitude.ExitValue.CONFIRM,
                    Amplitude.ExitValue.BACK,),
            )
      }
    },
  )

  /**
   * A single shared factory, but each get() call still builds a new PayOnTimeAnalyticsImpl.
   */
  companion object {
    @JvmField
    val instance = PayOnTimeAnalyticsImpl_Factory()
  }
}
