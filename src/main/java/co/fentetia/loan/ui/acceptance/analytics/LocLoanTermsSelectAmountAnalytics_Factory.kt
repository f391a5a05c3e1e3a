/*
 * Builds the line-of-credit amount analytics with one event, whose exit values and feedback-phase
 * flag the builder declares.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.addBooleanProperty
import ns.d_2

public object LocLoanTermsSelectAmountAnalytics_Factory : d_2<LocLoanTermsSelectAmountAnalytics> {
  override fun `get`(): LocLoanTermsSelectAmountAnalytics {
    return LocLoanTermsSelectAmountAnalytics {
      addEvent("LOC Loan Offer: Select Amount") {
        // Uses the shared CONTINUE constant rather than a locally declared label.
        addProperty("Exit", allowedValues = listOf(AmplitudeExit.CONTINUE, AmplitudeExit.BACK))
        // The flag starts false.
        addBooleanProperty("Market Feedback Phase 1", value = false)
      }
    }
  }
}
