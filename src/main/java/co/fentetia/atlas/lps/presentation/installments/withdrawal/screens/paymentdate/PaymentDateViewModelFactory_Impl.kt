/*
 * Builds a PaymentDateViewModelImpl for a given SavedStateHandle. Most dependencies come from the
 * delegate factory's providers. The day and fee-lookup use cases are instead constructed here with
 * no arguments, and the handle is passed straight through to the view model.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper.PaymentDateUiModelMapper
import co.fentetia.calendar.domain.GetDaysUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

class PaymentDateViewModelFactory_Impl(
    private val delegateFactory: PaymentDateViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle {

    /**
     * Every call asks each provider again, so each view model gets whatever those providers return
     * at that moment.
     */
    override fun create(handle: SavedStateHandle): ViewModel {
        val mapper: PaymentDateUiModelMapper = delegateFactory.mapperProvider.get()
        // A fresh instance is made on every create call instead of being taken from a provider.
        val getDaysUseCase = GetDaysUseCaseImpl()
        val findProjectedFeeForDateUseCase = FindProjectedFeeForDateUseCaseImpl()
        val getProjectedFeesUseCase: GetProjectedFeesUseCase = delegateFactory.getProjectedFeesUseCaseProvider.get()
        val confirmDrawUseCase: ConfirmDrawUseCase = delegateFactory.confirmDrawUseCaseProvider.get()
        // Taken from its provider and passed on as a non-null value.
        val cancelLpsDrawUseCase: CancelLpsDrawUseCase = delegateFactory.cancelLpsDrawUseCaseProvider.get()
        val analytics: OfferAmplitudeAnalytics = delegateFactory.analyticsProvider.get()
        // Arguments are passed by position, so this order must stay in step with the parameter
        // order of the PaymentDateViewModelImpl constructor.
        return PaymentDateViewModelImpl(
            mapper,
            getDaysUseCase,
            findProjectedFeeForDateUseCase,
            getProjectedFeesUseCase,
            confirmDrawUseCase,
            cancelLpsDrawUseCase,
            handle,
            analytics,
        )
    }

    companion object
}
