/*
 * Records two Braze events, a shown in-app message and a failed configuration, through the
 * Amplitude analytics base.
 */
package co.fentetia.analytics.braze

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class BrazeInitializationAnalytics(analytics: AnalyticsDataBuilder.() -> Unit) : AmplitudeAnalytics(analytics) {

    fun logInAppMessage() {
        trackEvent(BRAZE_IN_APP)
    }

    fun logConfigurationFailure() {
        trackEvent(BRAZE_CONFIGURATION_FAILURE)
    }

    companion object {
        private const val BRAZE_IN_APP = "Braze In App"
        private const val BRAZE_CONFIGURATION_FAILURE = "Failed to configure Braze."

        /**
         * The shared instance declares both event names, with no properties, as its analytics
         * data.
         */
        val INSTANCE = BrazeInitializationAnalytics {
            addEvent(BRAZE_CONFIGURATION_FAILURE)
            addEvent(BRAZE_IN_APP)
        }
    }
}
