/*
 * Registers one Amplitude event, logging_user_out_inactive, with a time_in_background property,
 * and exposes it through the marker interface.
 */
package co.fentetia.atlas.android.core.session.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

class SessionTrackerAmplitudeAnalyticsImpl : AmplitudeAnalytics(
    {
        addEvent("logging_user_out_inactive") {
            addProperty("time_in_background")
        }
    }
), SessionTrackerAmplitudeAnalytics
