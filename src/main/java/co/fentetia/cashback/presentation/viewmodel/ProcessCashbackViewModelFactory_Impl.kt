/*
 * Creates ProcessCashbackViewModelImpl for a given SavedStateHandle. The use case and the UI state
 * mapper come from providers held by the delegate factory, while analytics comes from a static
 * factory call. All four are passed to the constructor, and the result is returned typed as a
 * plain ViewModel.
 */
package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import co.fentetia.cashback.domain.usecase.RedeemCashbackUseCase
import co.fentetia.cashback.presentation.analytics.RedeemCashbackResultAmplitudeAnalytics
import co.fentetia.cashback.presentation.analytics.RedeemCashbackResultAmplitudeAnalyticsImpl_Factory
import co.fentetia.cashback.presentation.mapper.ProcessCashbackUiStateMapper
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

class ProcessCashbackViewModelFactory_Impl(
    val delegateFactory: ProcessCashbackViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {

    override fun create(handle: SavedStateHandle): ViewModel {
        // The provider's value is cast, so anything that is not a RedeemCashbackUseCase fails here
        // with ClassCastException.
        val redeemCashbackUseCase: RedeemCashbackUseCase =
            delegateFactory.redeemUseCaseFactory.get() as RedeemCashbackUseCase
        val mapper: ProcessCashbackUiStateMapper = delegateFactory.uiStateMapperFactory.get()
        val analytics: RedeemCashbackResultAmplitudeAnalytics =
            RedeemCashbackResultAmplitudeAnalyticsImpl_Factory.get()
        return ProcessCashbackViewModelImpl(redeemCashbackUseCase, mapper, analytics, handle)
    }

    companion object
}
