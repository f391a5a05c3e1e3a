/*
 * Declares one event, lending_agreement_viewed, to the AmplitudeAnalytics base class through the
 * lambda passed to its constructor.
 */
package co.fentetia.atlas.lps.presentation.agreements

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class LpsLineAgreementsAnalyticsImpl @Inject constructor(
) : LpsLineAgreementsAnalytics, AmplitudeAnalytics(
  {
    event("lending_agreement_viewed") {
      // The flow property is declared with three listed values.
      addProperty("flow", values = listOf("active account", "borrowing history", "withdrawal"))
    }
  }
)
