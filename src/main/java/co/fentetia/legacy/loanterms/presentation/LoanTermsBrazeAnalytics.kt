/*
 * Hands the injected Braze user tracker and a configuration block setting a single event name to
 * BrazeAnalytics.
 */
package co.fentetia.legacy.loanterms.presentation

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class LoanTermsBrazeAnalytics @Inject constructor(
    braze: BrazeUserTracker,
) : BrazeAnalytics(
    braze,
    {
        /**
         * This name is the only thing the block configures.
         */
        name("View Loan Offer: Accepted")
    }
)
