/*
 * Holds the behaviour shared by every recommended offer banner view model: it reports
 * ComponentType.RecommendedOfferBanner to the conditional component base class and declares the
 * one-off effects the banner can send to its screen.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ConditionalComponentViewModel

abstract class RecommendedOfferBannerViewModel(
    getComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ConditionalComponentViewModel(getComponentDataUseCase, handleAnalyticsActionUseCase) {

    private val componentType: ComponentType = ComponentType.RecommendedOfferBanner

    override fun getComponentType(): ComponentType = componentType

    /**
     * OpenRecommendedOffers is a data object with no payload, so every use refers to the same
     * instance.
     */
    interface UiEffect {
        data object OpenRecommendedOffers : UiEffect
    }
}
