/*
 * Records how the user left the Transfer Options screen. The constructor declares one event whose
 * Exit property allows back, dismiss or cancel. Each track method maps to one of those exits and
 * then logs the event.
 */
package co.fentetia.wallet.banktransfer.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit

import javax.inject.Inject

class TransferOptionsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Transfer Options") {
        property(
            "Exit",
            values = listOf(
                AmplitudeExit.BACK,
                TransferOptionsExits.dismiss,
                TransferOptionsExits.cancel
            )
        )
    }
}) {

    // The property is set before logEvent, so the event sent carries this exit rather than an
    // earlier one.
    override fun trackExit(exit: AmplitudeExit) {
        setEventProperty("Transfer Options", "Exit", exit)
        logEvent("Transfer Options")
    }

    fun trackCancel() {
        trackExit(TransferOptionsExits.cancel)
    }

    fun trackDismiss() {
        trackExit(TransferOptionsExits.dismiss)
    }

    fun trackBack() {
        trackExit(AmplitudeExit.BACK)
    }
}
