/*
 * Registers nine plain Amplitude events by name for the generic Lps home card states, so that an
 * injected instance can log them.
 */
package co.fentetia.lps.core.presentation.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

/**
 * Amplitude analytics for generic Lps Card events.
 */
class LpsCardAnalytics @Inject constructor() : AmplitudeAnalytics({
    simpleEvent("Home Card")
    simpleEvent("Home Card: Approval Pending")
    simpleEvent("Home Card: KYC Needed")
    simpleEvent("Received KYC Photos")
    simpleEvent("Loan Offer: Qualified")
    simpleEvent("Home Card: Disbursement State")
    simpleEvent("Home Card: Rescoring State")
    simpleEvent("Home Card: FutureReapply")
    simpleEvent("Home Card: RescoreRejection")
})
