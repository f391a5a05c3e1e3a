package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

// Declares the tracked event and the exit values it accepts.
class ReviewWalletPaymentAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(EVENT) {
        property(KEY, values = listOf(
                AmplitudeExit.BACK,
                AmplitudeExit.close(),
                AmplitudeExit.reviewInfoExit(),
                AmplitudeExit.confirm()
        ))
    }
}) {
    // Logs the close exit. Each exit logged here must be among the values declared above.
    fun logFirstExit() {
        logExit(AmplitudeExit.close())
    }

    // Logs the review-info exit declared in the list above.
    fun logSecondExit() {
        logExit(AmplitudeExit.reviewInfoExit())
    }

    fun logThirdExit() {
        logExit(AmplitudeExit.confirm())
    }

    /** Logs the back exit (the member that the view model calls, which the class lacked). */
    fun logExitBack() {
        logExit(AmplitudeExit.BACK)
    }

    companion object {
        const val EVENT = "Wallet Repay: Review Info"
        const val KEY = "Exit"
    }
}
