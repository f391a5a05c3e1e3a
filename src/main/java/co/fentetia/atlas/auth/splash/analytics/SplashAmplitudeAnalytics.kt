/*
 * Registers the splash screen's analytics definitions with the base class: a screen view, clicks
 * "sign_in" and "get_started", and an interaction with an "interaction_value" property. It then
 * wraps each user action in a method that logs one of them.
 */
package co.fentetia.atlas.auth.splash.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

class SplashAmplitudeAnalytics : AmplitudeAnalyticsV2(
    AmplitudeScreenId.SPLASH,
    definitionsBuilderBlock = {
        build(it) {
            screenViewed(null)
            click(listOf("sign_in", "get_started"))
            interaction {
                addPropertyWithoutValues("interaction_value")
            }
        }
    }
) {
    fun logScreenShown() {
        logScreenViewed()
    }

    fun logSignIn() {
        logClick("sign_in")
    }

    fun logGetStarted() {
        logClick("get_started")
    }

    // Sends a swipe interaction whose interaction_value is the page index.
    fun logPageChanged(page: Int) {
        logInteractedEvent(
            { addProperty(page, "interaction_value") },
            AmplitudeEvents.Interaction.Value.Swipe
        )
    }

    companion object
}
