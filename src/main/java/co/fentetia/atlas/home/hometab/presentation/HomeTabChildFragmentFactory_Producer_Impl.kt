package co.fentetia.atlas.home.hometab.presentation

import dagger.internal.InstanceFactory
import javax.inject.Provider

internal class HomeTabChildFragmentFactory_Producer_Impl(
  private val factory: HomeTabChildFragmentFactory_Factory,
) : HomeTabChildFragmentFactoryProducer {
  public companion object {
    @JvmStatic
    public fun create(factory: HomeTabChildFragmentFactory_Factory):
        Provider<HomeTabChildFragmentFactoryProducer> = InstanceFactory.create(
        HomeTabChildFragmentFactory_Producer_Impl(factory)
    )
  }
}
