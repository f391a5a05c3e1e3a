/*
 * Implements the producer: inject builds a HomeTabChildFragmentFactory from the given provider,
 * with a plain FragmentFactory as the fallback. create wraps one producer in a Dagger
 * InstanceFactory, so every get returns that same instance.
 */
package co.fentetia.atlas.home.hometab.presentation

import androidx.fragment.app.FragmentFactory
import dagger.internal.InstanceFactory
import javax.inject.Provider

internal class HomeTabChildFragmentFactory_Producer_Impl(
  private val factory: HomeTabChildFragmentFactory_Factory,
) : HomeTabChildFragmentFactoryProducer {
  /** Other child fragments are built by their no-argument constructors. */
  override fun inject(homeTabContentFragmentProvider: Provider<HomeTabContentFragment>): FragmentFactory =
      HomeTabChildFragmentFactory(homeTabContentFragmentProvider, FragmentFactory())

  public companion object {
    @JvmStatic
    public fun create(factory: HomeTabChildFragmentFactory_Factory):
        Provider<HomeTabChildFragmentFactoryProducer> = InstanceFactory.create(
        HomeTabChildFragmentFactory_Producer_Impl(factory)
    )
  }
}
