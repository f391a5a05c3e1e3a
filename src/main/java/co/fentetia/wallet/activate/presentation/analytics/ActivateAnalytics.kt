/*
 * Injectable analytics definition with no dependencies. The block passed to AmplitudeAnalytics
 * declares an "Activate Card" event whose "Exit" property takes one of three values: activation,
 * back, or indeterminate activation.
 */
package co.fentetia.wallet.activate.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import javax.inject.Inject

class ActivateAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Activate Card") {
        property(
            "Exit",
            values = listOf(
                Amplitude.ExitValue.WALLET_ACTIVATE,
                AmplitudeExit.BACK,
                Amplitude.ExitValue.WALLET_ACTIVATION_INDETERMINATE
            )
        )
    }
})
