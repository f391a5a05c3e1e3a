/*
 * Creates the Braze analytics object and declares three events in its builder block; each get call
 * builds a fresh instance with a tracker taken from the provider at that moment.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

public class LoanTermsBrazeAnalyticsImpl_Factory(
  public val userTracker: i_2<BrazeUserTracker>
) : d_2<LoanTermsBrazeAnalyticsImpl> {
  override fun `get`(): LoanTermsBrazeAnalyticsImpl {
    return LoanTermsBrazeAnalyticsImpl(userTracker.`get`()) {
      addEvent("View Loan Offer: Accepted", null)
      addEvent("View Loan Offer: Approved", null)
      // Only this event declares properties: seven loan-terms fields, each given by name alone.
      addEvent("Click: Credit Cover Link") {
        addProperty("CAT")
        addProperty("TIR")
        addProperty("Disbursal amount")
        addProperty("Owed amount")
        addProperty("Term period")
        addProperty("Expected maturity date")
        addProperty("Loan Application ID")
      }
    }
  }

  public companion object
}
