/*
 * Defines analytics for the wallet repay amount-entry screen: one event declares an Exit property
 * allowing back and forward values, and trackExit logs the forward exit through logExit.
 */
package co.fentetia.legacy.repay.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject
import co.fentetia.analytics.amplitude.AmplitudeAnalytics

internal class RepaySelectAmountAnalytics @Inject constructor() : AmplitudeAnalytics(
    analytics = {
        event(name = "Wallet Repay: Enter Amount") {
            track(
                key = "Exit",
                values = listOf(AmplitudeExit.BACK, AmplitudeExit.forward())
            )
        }
    }
) {

    fun trackExit() {
        logExit(AmplitudeExit.forward())
    }
}
