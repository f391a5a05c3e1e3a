/*
 * Declares a "home_screen_viewed" event whose home_section property is always "credit".
 */
package co.fentetia.atlas.home

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import javax.inject.Inject

class HomeAmplitudeAnalytics @Inject constructor() : Analytics({
    event("home_screen_viewed") {
        property("home_section", "credit")
    }
}) {
    fun trackHomeScreenViewed() {
        // The event is sent only for MX and PH.
        this.trackEvent("home_screen_viewed", listOf(Country.MX, Country.PH))
    }
}
