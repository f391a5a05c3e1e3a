/*
 * Groups analytics exit values for the permissions flow, where the only exit, BACK, wraps
 * AmplitudeExit.BACK.
 */
package co.fentetia.legacy.auth.permissions

import co.fentetia.analytics.amplitude.AmplitudeExit

class PermissionsContract {
    class Analytics {
        enum class Exit(val value: AmplitudeExit) {
            BACK(AmplitudeExit.BACK)
        }
    }
}
