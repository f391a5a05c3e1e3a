package exits

import co.fentetia.atlas.analytics.ExitEvents

/** The exits that the bank details screens' analytics declare, under the names that they give them. */
object Exit {
    val GOOGLE_SEARCH = ExitEvents.GOOGLE_LINK
    val CONTACT_US = ExitEvents.IFSC_CONTACT_US
    val BACK = ExitEvents.BACK
    val NAVIGATE_UP = ExitEvents.CANCEL
}
