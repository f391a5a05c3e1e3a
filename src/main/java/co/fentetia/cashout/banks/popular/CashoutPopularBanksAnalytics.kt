/*
 * Declares the Amplitude event "Cashout: Choose Bank" with an "Exit" property whose listed values
 * are the back and confirm-details exits. It has no dependencies, so it injects with a no-arg
 * constructor.
 */
package co.fentetia.cashout.banks.popular

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import javax.inject.Inject

class CashoutPopularBanksAnalytics @Inject constructor() : AmplitudeAnalytics(
    analytics = {
        event("Cashout: Choose Bank") {
            addProperty("Exit", values = listOf(AmplitudeExit.BACK, Amplitude.ExitValue.CONFIRM_DETAILS))
        }
}){

}
