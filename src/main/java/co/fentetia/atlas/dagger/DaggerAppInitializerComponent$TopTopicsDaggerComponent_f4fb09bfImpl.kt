/*
 * Holds the providers its factory wires up and exposes the SDUI view model factory and the custom
 * tabs navigator as typed properties.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics_Factory
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator

import dependencies.DependencyProvider

import providers.InstanceFactory
import providers.Provider2

/**
 * Every field is lateinit and set by the factory's create, so reading either property before
 * create returns throws UninitializedPropertyAccessException.
 */
internal class `DaggerAppInitializerComponent$TopTopicsDaggerComponent_f4fb09bfImpl` : TopTopicsDaggerComponent {
  lateinit var topTopicsAnalyticsProvider: TopTopicsAnalytics_Factory

  lateinit var getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var topTopicsViewModelProvider: TopTopicsComponentViewModelImpl_Factory

  lateinit var viewModelFactoryProvider: Provider2<*>

  lateinit var contextProviderFactory: InstanceFactory<DependencyProvider>

  lateinit var lifecycleProvider: InstanceFactory<Lifecycle>

  lateinit var customTabsPackageNameResolverProvider: Provider2<*>

  lateinit var customTabsNavigatorProvider: Provider2<*>

  /**
   * Each read calls get() on the provider again and casts the result; a provider yielding another
   * type fails with ClassCastException.
   */
  override val viewModelFactory: SDUIViewModelFactory
    get() = viewModelFactoryProvider.get() as SDUIViewModelFactory

  /**
   * Same pattern as viewModelFactory, reading the scoped navigator provider that the factory sets
   * last.
   */
  override val customTabsNavigator: CustomTabsNavigator
    get() = customTabsNavigatorProvider.get() as CustomTabsNavigator
}
