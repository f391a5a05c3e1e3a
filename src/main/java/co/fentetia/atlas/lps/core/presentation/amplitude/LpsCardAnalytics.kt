/*
 * Passes BaseAnalytics a block that calls logEvent with nine fixed event names covering home card
 * states, KYC photos and loan qualification; BaseAnalytics decides when it runs.
 */
package co.fentetia.atlas.lps.core.presentation.amplitude

import analytics.BaseAnalytics
import javax.inject.Inject

class LpsCardAnalytics @Inject constructor() : BaseAnalytics(
    {
        logEvent("Home Card")
        logEvent("Home Card: Approval Pending")
        logEvent("Home Card: KYC Needed")
        logEvent("Received KYC Photos")
        logEvent("Loan Offer: Qualified")
        logEvent("Home Card: Disbursement State")
        logEvent("Home Card: Rescoring State")
        logEvent("Home Card: FutureReapply")
        logEvent("Home Card: RescoreRejection")
    }
)
