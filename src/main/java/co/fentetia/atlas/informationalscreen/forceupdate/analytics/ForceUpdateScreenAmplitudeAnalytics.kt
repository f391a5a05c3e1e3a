/*
 * Logs how the user leaves the forced-update screen, such as back or update, and tags each exit
 * with the update source that applies on the device. The source property is set on the
 * forced-update event before the exit is logged.
 */
package co.fentetia.atlas.informationalscreen.forceupdate.analytics

import android.os.Build
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.amplitude.AmplitudeTracker
import co.fentetia.atlas.analytics.AmplitudeActions
import javax.inject.Inject

class ForceUpdateScreenAmplitudeAnalytics @Inject constructor() : AmplitudeTracker(
    eventDefinitions = {
        category(EVENT_APP_UPDATE_FORCED) {
            property(PROPERTY_EXIT, values = listOf<AmplitudeExit>(AmplitudeActions.BACK, AmplitudeActions.UPDATE))
            property(PROPERTY_UPDATE_VIA, values = listOf(VALUE_UPDATE_VIA_GOOGLE, VALUE_UPDATE_VIA_TALA))
        }
    }
) {

    private companion object PROPERTY_VALUE {
        const val EVENT_APP_UPDATE_FORCED = "App Update: Forced"
        const val PROPERTY_EXIT = "Exit"
        const val PROPERTY_UPDATE_VIA = "Update via"
        const val VALUE_UPDATE_VIA_GOOGLE = "Google"
        const val VALUE_UPDATE_VIA_TALA = "Tala"
    }

    // The comparison is strict, so API 21 itself gives "Tala" and API 22 or higher gives "Google".
    private fun getUpdateSource() : String {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            VALUE_UPDATE_VIA_GOOGLE
        else
            VALUE_UPDATE_VIA_TALA
    }

    fun trackExit(exitEvent: AmplitudeExit) {
        // The source is set before logExit, so the logged exit carries it.
        setEventProperty(EVENT_APP_UPDATE_FORCED, PROPERTY_UPDATE_VIA, getUpdateSource())
        logExit(exitEvent)
    }
}
