/*
 * Base view model type for the banner cards component. It passes the analytics use case on to
 * ComponentViewModel and fixes the component type to ComponentType.BrazeBannerCard. Subclasses
 * such as BrazeBannerCardsViewModelImpl supply the remaining behaviour.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ComponentViewModel

abstract class BrazeBannerCardsViewModel(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ComponentViewModel(handleAnalyticsActionUseCase) {

    override fun getComponentType(): ComponentType = ComponentType.BrazeBannerCard
}
