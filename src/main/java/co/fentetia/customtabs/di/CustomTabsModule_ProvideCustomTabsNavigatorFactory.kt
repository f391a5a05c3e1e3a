/*
 * Builds a CustomTabsNavigatorImpl on every get() call. It reads the activity, lifecycle,
 * connection checker and manager from its four stored inputs and forwards them to
 * CustomTabsModule.provideCustomTabsNavigator.
 */
package co.fentetia.customtabs.di

import android.app.Activity
import androidx.lifecycle.Lifecycle
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import ns.d_2
import ns.i_2

class CustomTabsModule_ProvideCustomTabsNavigatorFactory(
  private val activityProvider: i_2<Activity>,
  private val lifecycleProvider: i_2<Lifecycle>,
  private val connectionCheckerProvider: i_2<ConnectionChecker>,
  private val managerProvider: i_2<CustomTabsManager>
) : d_2<CustomTabsNavigatorImpl> {
  /**
   * Each call constructs a new navigator, and that navigator's init adds itself as an observer of
   * the lifecycle fetched here, so repeated calls register more observers.
   */
  override fun get(): CustomTabsNavigatorImpl {
    return CustomTabsModule.provideCustomTabsNavigator(activityProvider.get(),
        lifecycleProvider.get(), connectionCheckerProvider.get(), managerProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      activity: i_2<Activity>, lifecycle: i_2<Lifecycle>,
      connectionChecker: i_2<ConnectionChecker>, managerProvider:
          i_2<CustomTabsManager>
    ): CustomTabsModule_ProvideCustomTabsNavigatorFactory {
      return CustomTabsModule_ProvideCustomTabsNavigatorFactory(activity, lifecycle,
          connectionChecker, managerProvider)
    }
  }
}
