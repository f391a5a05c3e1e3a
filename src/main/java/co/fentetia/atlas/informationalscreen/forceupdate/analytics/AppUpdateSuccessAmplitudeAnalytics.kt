/*
 * Records how an app update ended as one analytics event, with a success flag and, for failures, a
 * reason. Each track method sets properties on that event and then logs it. The values it sets
 * come from the same constants declared as allowed values in the event definitions passed to the
 * tracker base.
 */
package co.fentetia.atlas.informationalscreen.forceupdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeTracker
import javax.inject.Inject

class AppUpdateSuccessAmplitudeAnalytics @Inject constructor() : AmplitudeTracker(
    eventDefinitions = {
        category(EVENT_APP_UPDATE) {
            property(PROPERTY_SUCCESS, values = listOf(VALUE_YES, VALUE_NO))
            property(PROPERTY_UPDATE_INFO, values = listOf(VALUE_USER_CANCELLED, VALUE_OTHER_REASON))
        }
    }
) {
    // The event definitions in the constructor and the track methods both read these constants, so
    // every value a method sets is one the definitions allow.
    private companion object PROPERTY_VALUE {
        const val EVENT_APP_UPDATE = "App Update"
        const val PROPERTY_SUCCESS = "Success"
        const val PROPERTY_UPDATE_INFO = "Update Info"
        const val VALUE_YES = "Yes"
        const val VALUE_NO = "No"
        const val VALUE_USER_CANCELLED = "User cancelled"
        const val VALUE_OTHER_REASON = "Other Reason"
    }

    fun trackUpdateFailedOtherReason() {
        setEventProperty(EVENT_APP_UPDATE, PROPERTY_SUCCESS, VALUE_NO)
        setEventProperty(EVENT_APP_UPDATE, PROPERTY_UPDATE_INFO, VALUE_OTHER_REASON)
        logEvent(EVENT_APP_UPDATE)
    }

    // Sets only the success flag; the update-info property is not touched on this path.
    fun trackUpdateSucceeded() {
        setEventProperty(EVENT_APP_UPDATE, PROPERTY_SUCCESS, VALUE_YES)
        logEvent(EVENT_APP_UPDATE)
    }

    fun trackUpdateCancelled() {
        setEventProperty(EVENT_APP_UPDATE, PROPERTY_SUCCESS, VALUE_NO)
        setEventProperty(EVENT_APP_UPDATE, PROPERTY_UPDATE_INFO, VALUE_USER_CANCELLED)
        logEvent(EVENT_APP_UPDATE)
    }
}
