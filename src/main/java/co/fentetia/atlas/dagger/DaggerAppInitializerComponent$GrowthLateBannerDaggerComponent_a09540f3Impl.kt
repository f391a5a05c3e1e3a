/*
 * Holds the late-banner providers, which the matching factory assigns before it returns this
 * object.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import inject.Provider

internal class `DaggerAppInitializerComponent$GrowthLateBannerDaggerComponent_a09540f3Impl` : GrowthLateBannerDaggerComponent {

    /**
     * Typed as Provider<*>, so createViewModelFactory must cast whatever get returns.
     */
    lateinit var viewModelFactoryProvider: Provider<*>

    lateinit var getGenericComponentDataUseCaseFactoryProvider:
            GetGenericComponentDataUseCaseImpl_Factory

    lateinit var growthLateBannerViewModelFactoryProvider: GrowthLateBannerViewModelImpl_Factory

    /**
     * Throws UninitializedPropertyAccessException on an instance the factory has not finished
     * filling, and ClassCastException if the provider yields another type.
     */
    override fun createViewModelFactory(): SDUIViewModelFactory {
        return viewModelFactoryProvider.get() as SDUIViewModelFactory
    }
}
