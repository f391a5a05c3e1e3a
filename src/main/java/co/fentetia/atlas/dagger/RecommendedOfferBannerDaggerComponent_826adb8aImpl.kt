/*
 * Holds what the factory's create assigns and serves the SDUI view model factory from the provider
 * set last.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.RecommendedOfferBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation.RecommendedOfferBannerViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import providers.Provider2

internal class RecommendedOfferBannerDaggerComponent_826adb8aImpl : RecommendedOfferBannerDaggerComponent {

    /**
     * A lateinit field, so reading it before create assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

    lateinit var recommendedOfferBannerViewModelFactory: RecommendedOfferBannerViewModelImpl_Factory

    /**
     * The star projection means get() returns an untyped value, which is why viewModelFactory
     * casts it.
     */
    lateinit var viewModelFactoryProvider: Provider2<*>

    override fun viewModelFactory(): SDUIViewModelFactory {
        // Throws ClassCastException if the provider yields anything other than an
        // SDUIViewModelFactory.
        return viewModelFactoryProvider.get() as SDUIViewModelFactory
    }

}
