/*
 * Defines the contract for the profile actions view model. It reuses the generic component data
 * pipeline, exposes that data as state, declares a stream of navigation effects and ties itself to
 * ComponentType.ProfileActions. A subclass supplies uiEffects and decides which SDUI actions turn
 * into which effect.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import kotlinx.coroutines.flow.SharedFlow

abstract class ProfileActionsViewModel(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
) {

  /**
   * SDUI actions trigger a UiEffect to navigate to the right screen.
   */
  val state = dataFlow

  abstract val uiEffects: SharedFlow<UiEffect>

  sealed interface UiEffect {
    data object OpenReferral : UiEffect
    data object OpenHelpCenter : UiEffect
  }

  /**
   * Handed to the base class as the component type this view model serves.
   */
  override fun getComponentType(): ComponentType =
    ComponentType.ProfileActions
}
