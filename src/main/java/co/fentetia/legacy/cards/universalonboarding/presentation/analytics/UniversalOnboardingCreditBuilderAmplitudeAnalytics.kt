/*
 * Sets up Amplitude tracking for the approved loan card on the onboarding home screen. Its one
 * event takes a single Exit value from LocTierOneAmplitudeExits.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.LocTierOneAmplitudeExits
import javax.inject.Inject

class UniversalOnboardingCreditBuilderAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({

    event(name = "Credit Builder: Universal Onboarding Home Screen Loan Card Approved") {
        exit("Exit", values = listOf(LocTierOneAmplitudeExits.loanApplicationExit()))
    }

}) {
    // Calls loanApplicationExit again rather than storing it, so this matches the schema only if
    // that call returns the same value each time.
    fun logExitToLocTierOneLoanApplication() = logExit(LocTierOneAmplitudeExits.loanApplicationExit())
}
