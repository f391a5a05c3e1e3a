/*
 * Logs the how-to-repay exit from the "Home Tab" screen; unlike the help card analytics, its
 * constructor has no @Inject.
 */
package co.fentetia.legacy.cards.howtorepay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit

class HowToRepayCardAnalytics : AmplitudeAnalytics(
    {
        screen("Home Tab") {
            event("Exit", exitType = listOf(AmplitudeExit.HOW_REPAY))
        }
    }
) {

    fun logExitToHowRepay() {
        logExit(AmplitudeExit.HOW_REPAY)
    }
}
