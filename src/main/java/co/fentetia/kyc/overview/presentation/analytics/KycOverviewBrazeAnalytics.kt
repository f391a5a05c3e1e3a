/*
 * Declares two Braze events for the KYC overview, one for its start view and one for its submit
 * view, and gives each a logging method. An event must be declared in the constructor block before
 * logEvent uses it.
 */
package co.fentetia.kyc.overview.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class KycOverviewBrazeAnalytics
@Inject
constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(
    brazeUserTracker,
    {
        brazeEvent(VIEW_KYC_OVERVIEW_START)
        brazeEvent(VIEW_KYC_OVERVIEW_SUBMIT)
    }
) {

    fun logStartView() {
        logEvent(VIEW_KYC_OVERVIEW_START)
    }

    fun logSubmitView() {
        logEvent(VIEW_KYC_OVERVIEW_SUBMIT)
    }

    companion object {
        internal const val VIEW_KYC_OVERVIEW_START = "View KYC: Start"
        internal const val VIEW_KYC_OVERVIEW_SUBMIT = "View KYC: Submit"
    }

}
