package co.fentetia.atlas.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The exits that the atlas screens log through their analytics' "Exit" property. */
object ExitEvents {
    val ACCEPT = AmplitudeExit("Accept")
}
