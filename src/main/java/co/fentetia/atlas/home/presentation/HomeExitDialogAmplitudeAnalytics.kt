/*
 * Declares the "Home: Confirm Exit" Amplitude event, whose only allowed Exit value is NO_LOAN.
 */
package co.fentetia.atlas.home.presentation

import co.fentetia.analytics.Analytics
import exits.AmplitudeExits
import javax.inject.Inject

class HomeExitDialogAmplitudeAnalytics @Inject constructor() : Analytics({
    event("Home: Confirm Exit") {
        property(
            "Exit",
            values = listOf(AmplitudeExits.NO_LOAN)
        )
    }
})
