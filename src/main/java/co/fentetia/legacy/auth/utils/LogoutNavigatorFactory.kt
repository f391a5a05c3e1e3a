package co.fentetia.legacy.auth.utils

import android.app.Activity
import javax.inject.Provider

/** The logout navigator's provider under the name that the older components call (no file held it). */
object LogoutNavigatorFactory {
    @JvmStatic
    fun create(activity: Provider<Activity>): Provider<LogoutNavigator> = Provider { LogoutNavigator(activity.get()) }
}
