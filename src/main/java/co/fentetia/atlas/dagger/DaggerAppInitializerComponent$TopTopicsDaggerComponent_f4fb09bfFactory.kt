/*
 * Wires a TopTopicsDaggerComponent onto a fresh implementation object in dependency order. A new
 * HomeConfigModule turns the parent's global config into a home UI config, which yields the
 * should-log-click flag the analytics factory takes. That factory, a generic component data use
 * case on the parent's SDUI repository and an analytics-action use case make the view model
 * provider, registered in a one-entry map behind a scoped SDUI view model factory. The caller's
 * context provider and lifecycle then anchor a custom tabs chain of package name resolver, web
 * view navigator, manager and navigator.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics_Factory
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsComponentViewModel
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory

import java.util.LinkedHashMap
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory

import dependencies.DependencyProvider

import util.DaoFactory as DaggerFactory
import util.Preconditions

import providers.InstanceFactory
import inject.ProviderMap as MapProviderFactory
import ns.ScopedProvider

internal class `DaggerAppInitializerComponent$TopTopicsDaggerComponent_f4fb09bfFactory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : TopTopicsDaggerComponent.Factory {

  override fun create(packageManager: PackageManager,
      fragmentManager: FragmentManager, lifecycle: Lifecycle, contextProvider: DependencyProvider,
      fragmentProvider: DependencyProvider): TopTopicsDaggerComponent {
    // A new module per call, used by both config factories below.
    val homeConfigModule: HomeConfigModule
    homeConfigModule = HomeConfigModule()
    val component = `DaggerAppInitializerComponent$TopTopicsDaggerComponent_f4fb09bfImpl`()
    // Chains three providers: the parent's global config, the home config taken from it, and the
    // home UI config taken from that.
    val homeUiConfigProvider = HomeConfigModule_ProvidesHomeUiConfigFactory.create(homeConfigModule, GlobalConfigModule_ProvideHomeConfigFactory(appInitializerComponent.provideGlobalConfigProvider))
    val shouldLogClickEventProvider = HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory(homeConfigModule, homeUiConfigProvider)
    component.topTopicsAnalyticsProvider = TopTopicsAnalytics_Factory(shouldLogClickEventProvider)
    component.getGenericComponentDataUseCaseProvider = GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
    val handleAnalyticsActionProvider = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)
    // Reads the analytics and data use case fields set just above, so those assignments must come
    // first.
    component.topTopicsViewModelProvider = TopTopicsComponentViewModelImpl_Factory(component.topTopicsAnalyticsProvider, component.getGenericComponentDataUseCaseProvider.widen(), handleAnalyticsActionProvider.widen())
    // View model providers keyed by view model type, served through the SDUI view model factory
    val viewModelProviders: LinkedHashMap<Class<*>, Any> = LinkedHashMap(1)
    Preconditions.checkNotNull(component.topTopicsViewModelProvider, "provider")
    // Keyed by the view model interface class; the map holds only this entry.
    viewModelProviders.put(TopTopicsComponentViewModel::class.java, component.topTopicsViewModelProvider)
    component.viewModelFactoryProvider = ScopedProvider.provider(TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(viewModelProviders)))
    // Wraps the caller's context provider so the custom tabs factories below can take it as a
    // dependency; it must be set before the resolver, web view navigator and manager are built.
    component.contextProviderFactory = InstanceFactory.create(contextProvider)
    component.lifecycleProvider = InstanceFactory.create(lifecycle)
    // The same scoped resolver object is stored on the component and passed to the manager below,
    // so both reach one wrapper.
    val packageNameResolverProvider = ScopedProvider.provider(CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(component.contextProviderFactory.widen()))
    component.customTabsPackageNameResolverProvider = packageNameResolverProvider
    // Left unscoped and only passed into the manager.
    val webViewNavigatorProvider = WebViewNavigatorImpl_Factory.create(component.contextProviderFactory.widen())
    val customTabsManagerProvider = ScopedProvider.provider(CustomTabsModule_ProvideCustomTabsManagerFactory.create(component.contextProviderFactory.widen(), packageNameResolverProvider, webViewNavigatorProvider))
    // The navigator needs the lifecycle field set above, a connection checker built from the
    // parent's application context, and the scoped manager; it is the last field set before
    // returning.
    component.customTabsNavigatorProvider = ScopedProvider.provider(CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(component.contextProviderFactory.widen(), component.lifecycleProvider, ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(appInitializerComponent.provideApplicationContextProvider), customTabsManagerProvider))
    return component
  }
}
