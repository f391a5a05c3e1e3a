/*
 * Sets up and sends analytics for the mandatory-permissions flow. The constructor passes a builder
 * lambda to Analytics that registers two named events, and reportMissingPermissions later tracks
 * the missing-permissions one by that same name.
 */
package co.fentetia.atlas.auth.permissions

import androidx.compose.runtime.internal.StabilityInferred

import co.fentetia.analytics.Analytics
import analyticsexits.AmplitudeExits.AMPLITUDE_EVENT_TRANSITION
import analyticsexits.AmplitudeExits.AMPLITUDE_EXIT_VALUE
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.utilities.permissions.PermissionType
import permissionanalytics.toAnalyticsValue

import javax.inject.Inject

@StabilityInferred(parameters = 0b1)
class RequestDeniedMandatoryPermissionsAnalytics @Inject constructor() :
    Analytics({ builder ->
        builder.event(PERMISSIONS_SETTINGS_EVENT) {
            // The settings event records the "Exit" Amplitude event with the transition and
            // exit-value user properties.
            track(
                amplitudeEvent = PERMISSION_AMPLITUDE_EVENT,
                userProperties = listOf<AmplitudeExit>(
                    AMPLITUDE_EVENT_TRANSITION,
                    AMPLITUDE_EXIT_VALUE,
                ),
            )

        }

        builder.event(PERMISSIONS_DENIED_EVENT) {
            track(amplitudeEvent = MISSING_PERMISSION_AMPLITUDE_EVENT)
        }

    }) {

    // Each PermissionType can map to several analytics values, so they are flattened in list order
    // and joined with ", ". For example, values ["A"] and ["B", "C"] give "A, B, C". An empty list
    // gives an empty string, which is still sent.
    fun reportMissingPermissions(missingPermissions: List<PermissionType>) {
        val missingPermissionsString = ArrayList<String>().apply {
            missingPermissions.forEach {
                addAll(it.toAnalyticsValue())
            }
        }.joinToString(", ")

        // The value call under the "Permission" key comes before the plain event call.
        trackWithValue(PERMISSIONS_DENIED_EVENT, AMPLITUDE_PERMISSIONS_KEY, missingPermissionsString)
        trackEvent(PERMISSIONS_DENIED_EVENT)
    }

}

const val PERMISSION_AMPLITUDE_EVENT = "Exit"
const val MISSING_PERMISSION_AMPLITUDE_EVENT = "Permission"
/**
 * Holds the same text as MISSING_PERMISSION_AMPLITUDE_EVENT but is used as a property key, not an
 * event name.
 */
const val AMPLITUDE_PERMISSIONS_KEY = "Permission"
const val PERMISSIONS_SETTINGS_EVENT = "Permissions: Settings"
const val PERMISSIONS_DENIED_EVENT = "Permissions: Missing"
