/*
 * Wires the custom tabs classes into the activity-scoped graph. The package name resolver is built
 * from the activity's package manager. The manager combines the activity, that resolver and the
 * web view navigator. The navigator combines the activity, its lifecycle, a connection checker and
 * that manager.
 */
package co.fentetia.customtabs.di

import android.app.Activity
import androidx.lifecycle.Lifecycle
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.WebViewNavigator
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
abstract class CustomTabsModule {
  companion object {
    @Provides
    @JvmStatic
    fun provideCustomTabsPackageNameResolver(
      activity: Activity
    ) = CustomTabsPackageNameResolver(activity.packageManager)

    /**
     * No scope annotation is present, so Dagger builds a new manager for each request rather than
     * sharing one.
     */
    @Provides
    @JvmStatic
    fun provideCustomTabsManager(
      activity: Activity,
      packageNameResolver: CustomTabsPackageNameResolver,
      webViewNavigator: WebViewNavigator
    ) = CustomTabsManager(activity, packageNameResolver, webViewNavigator)

    /**
     * The returned navigator registers itself on this lifecycle when it is constructed.
     */
    @Provides
    @JvmStatic
    fun provideCustomTabsNavigator(
      activity: Activity,
      lifecycle: Lifecycle,
      connectionChecker: ConnectionChecker,
      manager: CustomTabsManager
    ) = CustomTabsNavigatorImpl(activity, lifecycle, connectionChecker, manager)
  }
}
