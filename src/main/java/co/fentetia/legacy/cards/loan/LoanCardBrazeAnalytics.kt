package co.fentetia.legacy.cards.loan

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

/**
 * Every name passed to logEvent below is also declared in analytics, so the two sets of
 * strings must stay identical.
 */
class LoanCardBrazeAnalytics @Inject constructor(
    private val brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
    brazeLogger = brazeUserTracker,
    analytics = {
        simpleEvent("KYC Photo Soft Rejected")
        simpleEvent("KYC Approved")
    }
) {

    fun logAllPhotoAcceptedEvent() {
        logEvent("KYC Approved")
    }

    fun logPhotoRejectedEvent() {
        logEvent("KYC Photo Soft Rejected")
    }
}
