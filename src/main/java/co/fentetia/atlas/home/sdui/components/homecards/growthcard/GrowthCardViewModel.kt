/*
 * Fixes the generic SDUI component view model to the growth card type. It also defines the one-off
 * effects that GrowthCardComponent turns into navigation.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class GrowthCardViewModel(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {


  /**
   * Because this is final, no subclass can report a different component type.
   */
  final override fun getComponentType(): ComponentType = ComponentType.GrowthCard

  sealed interface UiEffect {
    data object OpenHelpCenter : UiEffect
    data object NavigateToCreatePTP : UiEffect
    /**
     * Property order matters here: GrowthCardComponent destructures screen and
     * shouldShowProductTour by position.
     */
    data class OpenSDUIScreen(
      val screen: SDUIScreen,
      val shouldShowProductTour: Boolean,
      val productTourType: ProductTourType,
    ) : UiEffect
  }
}
