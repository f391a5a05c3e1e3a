/*
 * Base view model for the invite card. It forwards its four dependencies unchanged to
 * SwitchableUiRenderModeComponentViewModel and fixes the native data type to InviteCardInfo. It
 * also declares the one-shot effects that InviteCardComponent reacts to.
 */
package co.fentetia.atlas.home.sdui.components.invite

import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class InviteCardComponentViewModel(
  getGenericComponentUseCases: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
  shouldComponentUseSDUI: ShouldComponentUseSDUIUseCase,
  coroutineDispatcher: CoroutineDispatcher
) : SwitchableUiRenderModeComponentViewModel<InviteCardInfo>(
  getGenericComponentUseCases,
  handleAnalyticsActionUseCase,
  shouldComponentUseSDUI,
  coroutineDispatcher
) {
  /**
   * Reports InviteCard as this component's type to the shared base class.
   */
  override fun getComponentType(): ComponentType = ComponentType.InviteCard

  /**
   * Being sealed keeps the component's when over effects exhaustive, so adding a case forces
   * InviteCardComponent to handle it.
   */
  sealed interface UiEffect {
    data object OpenReferral : UiEffect
  }
}
