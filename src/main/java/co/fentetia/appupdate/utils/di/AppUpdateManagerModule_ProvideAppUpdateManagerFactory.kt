/*
 * Supplies an AppUpdateManager created from the Activity that activityProvider returns. Each get
 * call asks AppUpdateManagerFactory for a manager, and the companion method can also be called
 * directly with an Activity.
 */
package co.fentetia.appupdate.utils.di

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import ns.d_2
import ns.i_2

class AppUpdateManagerModule_ProvideAppUpdateManagerFactory(val activityProvider: i_2<Activity>) : d_2<AppUpdateManager> {

    override fun get(): AppUpdateManager {
        return provideAppUpdateManager(activityProvider.get())
    }

    companion object {
        fun provideAppUpdateManager(activity: Activity): AppUpdateManager {
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
            return appUpdateManager
        }
    }
}
