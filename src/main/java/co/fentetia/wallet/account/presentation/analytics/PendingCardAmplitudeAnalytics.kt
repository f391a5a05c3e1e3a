/*
 * Declares the Amplitude "Home Tab" event with a single allowed Exit attribute value, and
 * logActivateCardExit reports that same value through the base class's logExit.
 */
package co.fentetia.wallet.account.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import javax.inject.Inject

class PendingCardAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    defineEvent("Home Tab") {
        attribute(
            key = "Exit",
            values = listOf(Amplitude.ExitValue.WALLET_ACTIVATE_CARD)
        )
    }
}) {
    fun logActivateCardExit() {
        logExit(Amplitude.ExitValue.WALLET_ACTIVATE_CARD)
    }
}
