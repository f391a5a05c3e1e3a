/*
 * Declares the Learn More onboarding Amplitude event, whose exit values come from both the wallet
 * and the home constants. The class adds one method for each exit value except back, and each
 * method passes its value to logExit.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import javax.inject.Inject
import co.fentetia.home.common.presentation.analytics.Amplitude as HomeAmplitude

class WalletLearnMoreAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Account Onboarding: Learn More") {
        property(
            "Exit",
            values = listOf(
                Amplitude.ExitValue.WALLET_GET_STARTED,
                HomeAmplitude.ExitValue.FAQ,
                Amplitude.ExitValue.WALLET_TERMS_CONDITIONS,
                AmplitudeExit.BACK,
            ),
        )
    }
}) {

    // Each log method below passes one of the values declared for the Exit property above.
    fun logExitToGetStarted() {
        logExit(Amplitude.ExitValue.WALLET_GET_STARTED)
    }

    fun logExitToTermsConditions() {
        logExit(Amplitude.ExitValue.WALLET_TERMS_CONDITIONS)
    }

    fun logExitToFaq() {
        logExit(HomeAmplitude.ExitValue.FAQ)
    }
}
