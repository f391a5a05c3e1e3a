/*
 * Declares the Present Address onboarding analytics event with three exits and offers
 * updateAddress to report the update-address one.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue
import javax.inject.Inject

class ConfirmPhysicalAddressAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Account Onboarding: Present Address") {
            property(
                "Exit",
                setOf(
                    ExitValue.WALLET_UPDATE_ADDRESS,
                    AmplitudeExit.next(),
                    AmplitudeExit.BACK
                )
            )
        }
    }) {

    // The next and back exits in the set are not logged by any method in this class.
    fun updateAddress() {
        logExit(ExitValue.WALLET_UPDATE_ADDRESS)
    }
}
