/*
 * Declares the two Amplitude event names for the loan withdraw flow; Dagger can construct it.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class LocMultidrawWithdrawAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Loan Offer: Edit Loan Amount")
    event("Loan Offer: Schedule")
})
