/*
 * Builds a RecentArticlesDaggerComponentImpl for one activity by wiring article analytics, the
 * recent-articles view model, the SDUI view model factory and custom-tabs navigation. It draws on
 * providers from a shared app-level component and on the arguments passed in. Each createComponent
 * call makes a fresh HomeConfigModule and a fresh component. It chains config factories into the
 * analytics factory and registers the view model factory in a one-entry map that backs the SDUI
 * view model factory. It then wraps the context and lifecycle and builds the custom-tabs chain on
 * top of them. Several fields are assigned on impl and then read back from it, so the order of
 * steps matters.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogArticleClickEventFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl_Factory
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponentViewModel
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory

import androidx.appcompat.app.AppCompatActivity

import ls.a_2
import ls.b_2

import ns.c_2
import ns.e_2
import inject.ProviderMap as MapProvider

/**
 * The app-level component is the only state kept across calls, and its provider fields feed the
 * config, SDUI repository, analytics-action and application-context steps below.
 */
internal class RecentArticlesDaggerComponentFactoryImpl(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : RecentArticlesDaggerComponent.Factory {
    /**
     * Each call returns a new component, so the map, holders and factories built here are not
     * shared between components made by separate calls.
     */
    override fun createComponent(
        packageManager: PackageManager,
        fragmentManager: FragmentManager,
        lifecycleOwner: Lifecycle,
        context: AppCompatActivity,
        activity: AppCompatActivity,
    ): RecentArticlesDaggerComponent {
        // A new module per call, passed to both HomeConfigModule factories below, so both config
        // steps use the same module instance.
        val module = HomeConfigModule()
        val impl = RecentArticlesDaggerComponentImpl()
        val appComponent = appInitializerComponent
        // The home UI config comes from the app component's global config provider, and the
        // should-log-article-click factory on the next step depends on it.
        val homeUiConfigFactory = HomeConfigModule_ProvidesHomeUiConfigFactory.create(
            module,
            GlobalConfigModule_ProvideHomeConfigFactory(appComponent.provideGlobalConfigProvider),
        )
        val shouldLogArticleClickEventFactory =
            HomeConfigModule_ProvideShouldLogArticleClickEventFactory(module, homeUiConfigFactory)
        // This is assigned on impl before the view model factory below reads it back through
        // impl.articlesAnalytics. Moving this step later would hit an uninitialized lateinit
        // field.
        impl.articlesAnalytics = ArticlesAnalyticsImpl_Factory(shouldLogArticleClickEventFactory)
        impl.getGenericComponentDataUseCase =
            GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        val handleAnalyticsActionUseCase =
            HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
        // This takes the analytics, data and analytics-action factories. The first two are read
        // from impl, so they must already be set.
        impl.recentArticlesComponentViewModel = RecentArticlesComponentViewModelImpl_Factory(
            impl.articlesAnalytics,
            impl.getGenericComponentDataUseCase,
            handleAnalyticsActionUseCase,
        )
        // The view model factory is registered under its interface class as map key.
        val map = a_2.Z<Class<*>, Any>(1)
        val recentArticlesComponentViewModel = impl.recentArticlesComponentViewModel
        b_2.m(recentArticlesComponentViewModel, "provider")
        map.put(RecentArticlesComponentViewModel::class.java, recentArticlesComponentViewModel)
        // The SDUI view model factory is built from the single-entry map, and the result of c_2.c
        // is stored for getViewModelFactory to call get() on and cast.
        impl.sduiViewModelFactoryProvider = c_2.c(TalaSDUIViewModelFactory_Factory.create(MapProvider(map)))
        // The context argument, not the activity argument, is what gets wrapped here. Every later
        // custom-tabs step reads it through widen().
        impl.contextHolder = e_2.a(context)
        impl.lifecycleOwnerHolder = e_2.a(lifecycleOwner)
        impl.customTabsPackageNameResolver =
            c_2.c(CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(impl.contextHolder.widen()))
        // The web view navigator is kept only as a local and reaches the component solely as an
        // input to the custom-tabs manager.
        val webViewNavigator = WebViewNavigatorImpl_Factory.create(impl.contextHolder.widen())
        val customTabsManagerProvider = c_2.c(
            CustomTabsModule_ProvideCustomTabsManagerFactory.create(
                impl.contextHolder.widen(),
                impl.customTabsPackageNameResolver,
                webViewNavigator,
            )
        )
        // The navigator combines the wrapped context, the lifecycle holder, a connection checker
        // built from the app component's application context, and the manager above.
        impl.customTabsNavigatorProvider = c_2.c(
            CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(
                impl.contextHolder.widen(),
                impl.lifecycleOwnerHolder,
                ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(appComponent.provideApplicationContextProvider),
                customTabsManagerProvider,
            )
        )
        // All eight lateinit fields of RecentArticlesDaggerComponentImpl are assigned by this
        // point, so both getters can be called on the returned object.
        return impl
    }
}
