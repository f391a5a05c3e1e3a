package co.fentetia.legacy.home.navigation

import android.app.Activity
import co.fentetia.atlas.home.HomeNavigatorImpl
import javax.inject.Provider

/** The home navigator's provider under the name that the older components call (no file held it): the app's home navigator over the component's activity. */
object HomeNavigatorFactory {
    @JvmStatic
    fun create(activity: Provider<Activity>): Provider<HomeNavigatorImpl> = Provider { HomeNavigatorImpl(activity.get()) }
}
