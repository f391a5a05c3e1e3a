/*
 * Creates HomeTabFragment on demand as a dagger Factory, taking each constructor dependency from
 * its provider only when get is called. Each call to get returns a new fragment built from freshly
 * fetched dependencies.
 */
package co.fentetia.atlas.home.hometab.presentation

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider

class HomeTabFragment_Factory(
  private val fragmentFactoryProducer: Provider<HomeTabChildFragmentFactoryProducer>,
  private val contentFactory: Provider<HomeTabContentFragment.HomeTabContentFragmentFactory>,
  private val viewModelFactory: Provider<ViewModelProvider.Factory>
) :
    Factory<HomeTabFragment> {
  override fun get(): HomeTabFragment = HomeTabFragment(
      fragmentFactoryProducer.get(),
      contentFactory.get(),
      viewModelFactory.get()
  )

  /**
   * The static create only wraps the three providers, and nothing is resolved until get runs.
   */
  companion object {
    @JvmStatic
    fun create(
      fragmentFactoryProducer: Provider<HomeTabChildFragmentFactoryProducer>,
      contentFactory: Provider<HomeTabContentFragment.HomeTabContentFragmentFactory>,
      viewModelFactory: Provider<ViewModelProvider.Factory>
    ): HomeTabFragment_Factory = HomeTabFragment_Factory(
        fragmentFactoryProducer,
        contentFactory,
        viewModelFactory
    )
  }
}
