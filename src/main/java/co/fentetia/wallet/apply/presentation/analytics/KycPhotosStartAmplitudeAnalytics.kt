/*
 * Declares a single Amplitude event for the ID update onboarding step, set up in the superclass
 * constructor's builder block.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class KycPhotosStartAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Account Onboarding: Update ID") {
        // Exit is declared with two values, next and back, for this step.
        property("Exit",
            values = listOf(
                AmplitudeExit.next(),
                AmplitudeExit.BACK,
            )
        )
    }
})
