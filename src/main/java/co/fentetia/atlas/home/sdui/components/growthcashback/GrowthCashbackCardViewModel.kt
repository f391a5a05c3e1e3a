/*
 * Abstract SDUI component view model for the growth cashback card, built on
 * GenericComponentViewModel. It re-exposes the inherited data stream as stateFlow and fixes the
 * component type. It leaves to subclasses a stream of one-off navigation effects and a hook for
 * redemption results.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import kotlinx.coroutines.flow.SharedFlow

abstract class GrowthCashbackCardViewModel(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(
  getGenericComponentDataUseCase,
  handleAnalyticsActionUseCase,
) {

  /**
   * Same object as the inherited dataFlow, published under this name with no transformation.
   */
  val stateFlow = dataFlow

  override fun getComponentType(): ComponentType = ComponentType.GrowthCashbackCard

  abstract val uiEffects: SharedFlow<UiEffect>

  abstract fun handleRedemptionResult(result: CashbackRedemptionResult)

  /**
   * One-off navigation events, kept apart from the state stream so they are not re-delivered as
   * state.
   */
  sealed interface UiEffect {
    data object NavigateToHowItWorks : UiEffect
    data class NavigateToCashbackRedemption(val params: RedeemCashbackParams) : UiEffect
  }
}
