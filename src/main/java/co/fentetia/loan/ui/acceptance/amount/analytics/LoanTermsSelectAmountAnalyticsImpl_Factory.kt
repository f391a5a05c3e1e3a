/*
 * Builds the amount-selection analytics object, registering one Amplitude event schema through the
 * builder block.
 */
package co.fentetia.loan.ui.acceptance.amount.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.addBooleanProperty
import ns.d_2

public object LoanTermsSelectAmountAnalyticsImpl_Factory : d_2<LoanTermsSelectAmountAnalyticsImpl> {
  override fun `get`(): LoanTermsSelectAmountAnalyticsImpl {
    return LoanTermsSelectAmountAnalyticsImpl {
      addEvent("Loan Offer: Qualified") {
        // Exit accepts only the Continue label declared beside the interface, or BACK.
        addProperty("Exit", allowedValues = listOf(continueExit, AmplitudeExit.BACK))
        addProperty("Default Limit", null)
        addBooleanProperty("Max Limit Selected", null)
        // Starts as false, unlike the other properties here, which start null.
        addBooleanProperty("Limit Changed", value = false)
        addBooleanProperty("LocAAExperiment", null)
      }
    }
  }
}
