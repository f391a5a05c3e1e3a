/*
 * Concrete card view model. It turns SDUI actions into navigation effects and reloads the screen
 * after a completed cashback redemption. Both handlers launch in viewModelScope, so pending
 * emissions are cancelled when the view model is cleared.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.toMoney
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import co.fentetia.crypto.domain.model.WalletBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GrowthCashbackCardViewModelImpl @Inject constructor(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GrowthCashbackCardViewModel(
  getGenericComponentDataUseCase,
  handleAnalyticsActionUseCase,
) {

  /**
   * With no replay and no buffer, emit suspends until every current subscriber takes the value,
   * and an effect emitted with no subscriber is dropped.
   */
  override val uiEffects = MutableSharedFlow<UiEffect>()

  override fun handleAction(action: Action) {
    viewModelScope.launch {
      // RedeemCashback balances are converted with toMoney into a WalletBalance and a loan amount.
      // Any other action throws IllegalStateException inside the launched coroutine, not to
      // handleAction's caller.
      when (action) {
        is Action.OpenHowCashbackWorks -> uiEffects.emit(
          UiEffect.NavigateToHowItWorks,
        )

        is Action.RedeemCashback -> uiEffects.emit(
          UiEffect.NavigateToCashbackRedemption(
            params = RedeemCashbackParams(
              accountId = action.accountId,
              cashbackBalance = WalletBalance(
                balance = action.cashbackBalance.balance.toMoney(),
                convertedBalance = action.cashbackBalance.convertedBalance.toMoney(),
              ),
              loanBalance = action.loanBalance.toMoney(),
            ),
          ),
        )

        else -> error("GrowthCashbackDashboard component does not support action: $action")
      }
    }
  }

  override fun handleRedemptionResult(result: CashbackRedemptionResult) {
    viewModelScope.launch {
      // Only a Completed result reloads the screen; every other result is ignored.
      if (result is CashbackRedemptionResult.Completed) {
        emitEffect(SDUIEffect.ReloadScreen)
      }
    }
  }
}
