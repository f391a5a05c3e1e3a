/*
 * Builds a CustomTabsManager on every get() call. It reads the activity, the package name resolver
 * and the web view navigator from its three stored inputs and passes them to
 * CustomTabsModule.provideCustomTabsManager; nothing is kept between calls.
 */
package co.fentetia.customtabs.di

import android.app.Activity
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.navigation.presentation.WebViewNavigator
import ns.d_2
import ns.i_2

class CustomTabsModule_ProvideCustomTabsManagerFactory(
  private val activityProvider: i_2<Activity>,
  private val packageNameResolverProvider: i_2<CustomTabsPackageNameResolver>,
  private val webViewNavigatorProvider: i_2<out WebViewNavigator>
) : d_2<CustomTabsManager> {
  override fun get(): CustomTabsManager {
    return CustomTabsModule.provideCustomTabsManager(activityProvider.get(),
        packageNameResolverProvider.get(), webViewNavigatorProvider.get())
  }

  companion object {
    /**
     * The third argument is a WebViewNavigatorImpl_Factory, passed unchanged into the web view
     * navigator slot of the constructor.
     */
    @JvmStatic
    fun create(
      activity: i_2<Activity>, packageNameResolver:
          i_2<CustomTabsPackageNameResolver>, webViewNavigator:
          WebViewNavigatorImpl_Factory
    ): CustomTabsModule_ProvideCustomTabsManagerFactory {
      return CustomTabsModule_ProvideCustomTabsManagerFactory(activity,
          packageNameResolver, webViewNavigator)
    }
  }
}
