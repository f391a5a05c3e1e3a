/*
 * Creates the redeem cashback view model from a SavedStateHandle. Each create call fetches the
 * confirmation analytics from a static factory and the ui state mapper from the wrapped impl
 * factory. It then passes both, together with the handle, to RedeemCashbackViewModelImpl and
 * returns the result as a plain ViewModel.
 */
package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.cashback.presentation.RedeemCashbackUiStateMapper
import co.fentetia.cashback.presentation.analytics.CashbackAmplitudeAnalyticsImpl_Factory
import co.fentetia.cashback.presentation.analytics.RedeemCashbackConfirmationAmplitudeAnalytics
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

internal class RedeemCashbackViewModelFactory_Impl(
  val viewModelImplFactory: RedeemCashbackViewModelImpl_Factory
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {
  public override fun create(savedStateHandle: SavedStateHandle): ViewModel {
    val analytics: RedeemCashbackConfirmationAmplitudeAnalytics = CashbackAmplitudeAnalyticsImpl_Factory.get()
    val uiStateMapper: RedeemCashbackUiStateMapper = viewModelImplFactory.uiStateMapperFactory.get()
    return RedeemCashbackViewModelImpl(analytics, uiStateMapper, savedStateHandle)
  }

  public companion object
}
