/*
 * Describes a "Home Tab" screen whose "Exit" event carries the FAQ exit type, and logs that FAQ
 * exit for the help card.
 */
package co.fentetia.legacy.cards.help.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.home.common.presentation.analytics.Amplitude
import javax.inject.Inject

class HelpCardAnalytics @Inject constructor() : AmplitudeAnalytics(
    {
        screen("Home Tab") {
            event("Exit", exitType = listOf(Amplitude.ExitValue.FAQ))
        }
    }
) {

    fun logExitToFaq() {
        logExit(Amplitude.ExitValue.FAQ)
    }
}
