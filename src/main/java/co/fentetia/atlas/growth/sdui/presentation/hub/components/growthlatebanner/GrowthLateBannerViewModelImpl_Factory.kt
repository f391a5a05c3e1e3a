package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2

/**
 * Written as Dagger generates it for [GrowthLateBannerViewModelImpl]'s injected constructor (no file
 * held it): each get() builds a new view model from the two use case factories.
 */
class GrowthLateBannerViewModelImpl_Factory(
    private val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
    private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<GrowthLateBannerViewModelImpl> {
    override fun get(): GrowthLateBannerViewModelImpl =
        GrowthLateBannerViewModelImpl(getGenericComponentDataUseCaseFactory.get(), handleAnalyticsActionUseCaseFactory.get())
}
