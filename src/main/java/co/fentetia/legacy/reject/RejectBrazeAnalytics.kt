/*
 * Gives the injected Braze base class a block that tracks the one event named for viewing a
 * rejected loan offer.
 */
package co.fentetia.legacy.reject

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class RejectBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker, { trackEvent("View Loan Offer: Rejected") })
