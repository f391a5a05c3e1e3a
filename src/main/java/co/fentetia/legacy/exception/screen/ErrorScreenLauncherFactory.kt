package co.fentetia.legacy.exception.screen

import android.app.Activity
import javax.inject.Provider

/** The error screen launcher's provider under the name that the older components call (no file held it). */
object ErrorScreenLauncherFactory {
    @JvmStatic
    fun create(activity: Provider<Activity>): Provider<ErrorScreenLauncher> = Provider { ErrorScreenLauncher(activity.get()) }
}
