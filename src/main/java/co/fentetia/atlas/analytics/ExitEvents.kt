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

    /** The bank details survey (continue, back, close, help) and the sanction letter's pop-up (acknowledge). */
    val CONTINUE = AmplitudeExit("Continue")
    val CLOSE = AmplitudeExit.CLOSE
    val HELP = AmplitudeExit("Help")
    val ACKNOWLEDGE = AmplitudeExit("Acknowledge")

    /** The same exits under the names that the bank details' view model logs them by. */
    val NEXT = CONTINUE
    val HOME = CLOSE
    val IFSC = HELP
    val OK = ACKNOWLEDGE
}
