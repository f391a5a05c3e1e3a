/*
 * Declares the Amplitude analytics schema for the Splash screen: an "Exit" property whose listed
 * values are learn more, sign up, login, fail or back, a "Language Dialog Box" flag starting
 * false, a "Language" property and a "Screen Width" user attribute.
 */
package co.fentetia.legacy.auth.splash

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class SplashAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    screen("Splash") {
        exit(
                "Exit",
                exits = listOf(
                        AnalyticsEvents.LEARN_MORE,
                        AnalyticsEvents.SIGN_UP,
                        AnalyticsEvents.LOGIN,
                        AnalyticsEvents.FAIL,
                        AmplitudeExit.BACK
                )
        )
        exit("Language Dialog Box", initialValue = false)
        exit("Language")
    }

    userAttribute("Screen Width")
}
)
