package co.fentetia.atlas.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The exits that the atlas screens log through their analytics' "Exit" property. */
object ExitEvents {
    val ACCEPT = AmplitudeExit("Accept")

    /** The IFSC education screen: its Google search and contact-us links, back, and its up arrow (cancel). */
    val GOOGLE_LINK = AmplitudeExit("Google Search")
    val IFSC_CONTACT_US = AmplitudeExit("Contact Us")
    val BACK = AmplitudeExit.BACK
    val CANCEL = AmplitudeExit("Navigate Up")
}
