package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import lps.LpsDisbursedAmplitudeAnalytics
import javax.inject.Inject

// Declares the tracked event and the exit values it accepts.
class ReviewWalletPaymentAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(EVENT) {
        property(KEY, values = listOf(
                AmplitudeExit.BACK,
                AmplitudeExit.close(),
                LpsDisbursedAmplitudeAnalytics.reviewInfoExit(),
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
        logExit(LpsDisbursedAmplitudeAnalytics.reviewInfoExit())
    }

    fun logThirdExit() {
        logExit(AmplitudeExit.confirm())
    }

    companion object {
        const val EVENT = "Wallet Repay: Review Info"
        const val KEY = "Exit"
    }
}
