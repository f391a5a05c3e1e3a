/*
 * Declares the review-application analytics event and gives one method per screen action, each
 * passing its matching ExitValue to logExit. The event lists six exits: the four action values
 * plus back and close, which have no method here.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue
import javax.inject.Inject

class ConfirmKycDetailsAnalytics @Inject constructor() :
        AmplitudeAnalytics({
            event("Account Onboarding: Review Application") {
                // Each value the four methods below report appears in this set, so keep the set
                // and the methods in step when adding an action.
                property("Exit",
                        setOf(
                                ExitValue.WALLET_CONFIRM_KYC_DETAILS_EDIT_PERSONAL_INFO,
                                ExitValue.WALLET_CONFIRM_KYC_DETAILS_EDIT_ADDRESS,
                                ExitValue.WALLET_CONFIRM_KYC_DETAILS_EDIT_EMPLOYMENT_INFO,
                                ExitValue.WALLET_CONFIRM_KYC_DETAILS_SUBMIT,
                                AmplitudeExit.BACK,
                                AmplitudeExit.close()
                        )
                )
            }
        }) {

    fun editPersonalInfo() {
        logExit(ExitValue.WALLET_CONFIRM_KYC_DETAILS_EDIT_PERSONAL_INFO)
    }

    fun editAddress() {
        logExit(ExitValue.WALLET_CONFIRM_KYC_DETAILS_EDIT_ADDRESS)
    }

    fun editEmploymentInfo() {
        logExit(ExitValue.WALLET_CONFIRM_KYC_DETAILS_EDIT_EMPLOYMENT_INFO)
    }

    // Reports the submit exit; the other three methods work the same way with their own values.
    fun submit() {
        logExit(ExitValue.WALLET_CONFIRM_KYC_DETAILS_SUBMIT)
    }
}
