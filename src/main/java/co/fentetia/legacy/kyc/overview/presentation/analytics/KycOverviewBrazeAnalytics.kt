/*
 * Registers two Braze view events and gives each a logging method. A name passed to logEvent must
 * match a name registered in the block.
 */
package co.fentetia.legacy.kyc.overview.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

internal class KycOverviewBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(brazeUserTracker, {
    event("View KYC: Start")
    event("View KYC: Submit")
}) {

    fun trackSubmitView() = logEvent("View KYC: Submit")

    fun trackStartView() = logEvent("View KYC: Start")

}
