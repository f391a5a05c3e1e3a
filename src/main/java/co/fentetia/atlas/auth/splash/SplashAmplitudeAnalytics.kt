/*
 * Declares the splash screen's analytics schema in the constructor block and offers three logging
 * methods. Each exit method first records the "Exit" step with its exit value and then logs the
 * "Splash" event itself.
 */
package co.fentetia.atlas.auth.splash

import analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import exits.AmplitudeExits
import javax.inject.Inject

class SplashAmplitudeAnalytics @Inject constructor() : Analytics({

    event(event = "Splash") {
        step("Exit", exits = listOf(AmplitudeExits.BUTTON_CLICK, AmplitudeExits.CLOSE))
        step("Language Dialog Box", false)
        step("Language")
        step("Carousel")
    }

    event(event = "Splash: Swipe Carousel") {
        step("Previous")
        step("Current")
    }

    track("splash_button_clicked")
    track("splash_screen_viewed")

}) {

    fun trackExit() {
        logExitEvent("Splash", step = "Exit", exit = AmplitudeExits.CLOSE)
        logEvent(event = "Splash")
    }

    fun trackExitWithButtonClick() {
        logExitEvent("Splash", step = "Exit", exit = AmplitudeExits.BUTTON_CLICK)
        logEvent(event = "Splash")
        // Only the button path also fires the tracked "splash_button_clicked" name, passing
        // Country.MX and Country.PH to trackEvent.
        trackEvent(this, "splash_button_clicked", Country.MX, Country.PH)
    }

    fun trackScreenViewed() {
        logEvent(event = "splash_screen_viewed")
    }

}
