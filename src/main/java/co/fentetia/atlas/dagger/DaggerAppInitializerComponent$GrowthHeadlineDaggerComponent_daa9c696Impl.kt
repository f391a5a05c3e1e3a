/*
 * Holds the providers that the headline factory fills in, and serves the SDUI view-model factory
 * from them. Every field is lateinit, so the object is usable only after create has set them.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import inject.Provider

internal class `DaggerAppInitializerComponent$GrowthHeadlineDaggerComponent_daa9c696Impl` : GrowthHeadlineDaggerComponent {
  lateinit var viewModelFactoryProvider: Provider<*>

  lateinit var getGenericComponentDataUseCaseFactoryProvider:
      GetGenericComponentDataUseCaseImpl_Factory

  lateinit var growthHeadlineViewModelFactoryProvider: GrowthHeadlineViewModelImpl_Factory

  override fun getViewModelFactory(): SDUIViewModelFactory {
    // The provider is star-projected, so its value must be cast, and anything other than an
    // SDUIViewModelFactory throws ClassCastException here.
    return viewModelFactoryProvider.get() as SDUIViewModelFactory
  }
}
