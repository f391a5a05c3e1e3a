package co.fentetia.legacy.utilities

import android.app.Activity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl

/** The older screens' navigation helpers (no file held it; written from the web survey card's call). */
object NavigationHelper {

    /** With no session to call the server under, the user is logged out to sign in again. */
    @JvmStatic
    fun handleMissingSession(activity: Activity) = LogoutPerformerImpl(activity).performLogout()
}
