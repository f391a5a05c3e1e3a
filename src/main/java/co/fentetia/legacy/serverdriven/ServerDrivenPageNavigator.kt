package co.fentetia.legacy.serverdriven

import android.app.Activity
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import javax.inject.Inject

/**
 * Takes the user on to the page that the server names next (no file held it; written from the older cards' and
 * screens' calls): the server holds the user's state, so [navigate] hands on to [ServerNavigator], which asks it.
 */
class ServerDrivenPageNavigator @Inject constructor(private val activity: Activity) {

    fun navigate() = ServerNavigator.navigate(activity, null)
}
