package co.fentetia.atlas.home.presentation.cards.lps.withdraw

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

/**
 * Event names this analytics class records through its AmplitudeAnalytics base.
 */
class LocMultidrawWithdrawAnalytics @Inject constructor() : AmplitudeAnalytics({
    trackEvent("Loan Offer: Edit Loan Amount")
    trackEvent("Loan Offer: Schedule")
})
