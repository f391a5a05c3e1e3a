package co.fentetia.legacy.auth.utils

import android.app.Activity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import javax.inject.Inject

/** Ends the session from an older screen and opens the log-in: the app's logout over the activity. Written from its callers. */
class LogoutNavigator @Inject constructor(private val activity: Activity) {

    fun logout() = LogoutPerformerImpl(activity).performLogout()
}
