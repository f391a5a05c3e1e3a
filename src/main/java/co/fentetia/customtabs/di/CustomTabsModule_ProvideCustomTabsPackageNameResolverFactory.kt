/*
 * Builds a CustomTabsPackageNameResolver on every get() call from the activity read out of its
 * single stored input.
 */
package co.fentetia.customtabs.di

import android.app.Activity
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import ns.d_2
import ns.i_2

class CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory(
  private val activityProvider: i_2<Activity>
) : d_2<CustomTabsPackageNameResolver> {
  /**
   * The resolver receives only the activity's package manager, not the activity.
   */
  override fun get(): CustomTabsPackageNameResolver {
    return CustomTabsModule.provideCustomTabsPackageNameResolver(activityProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(activity: i_2<Activity>):
        CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory {
      return CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory(activity)
    }
  }
}
