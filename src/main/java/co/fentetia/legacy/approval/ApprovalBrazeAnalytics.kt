package co.fentetia.legacy.approval

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker

import javax.inject.Inject

/**
 * Analytics abstration for Braze analytics reporting.
 */
class ApprovalBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
    brazeUserTracker,
    analytics = {
        event("View Loan Offer: Approved")
        event("View Loan Offer: Declined")
    }
)
