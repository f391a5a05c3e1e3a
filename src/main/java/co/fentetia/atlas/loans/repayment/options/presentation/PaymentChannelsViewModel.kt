/*
 * Defines the contract for the payment channels screen's view model and a factory that builds its
 * implementation. The view reads toolbar state as LiveData, navigation and error events as flows,
 * and settings-dependent UI as a StateFlow. Callers report channel selection, continuing, and
 * payment submission through the abstract methods. provideFactory ties a ViewModelProvider.Factory
 * to one channel-selection setting, and its create call pulls every other dependency from the
 * delegate's providers.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsFlowSettingsDependentUiModelMapper
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsFlowSettingsDependentUiModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class PaymentChannelsViewModel : BaseActivityRxViewModel() {

    /**
     * The type is MutableLiveData, so anyone holding the view model can post toolbar values, not
     * only observe them.
     */
    abstract val viewState: MutableLiveData<PaymentChannelsToolbarUiModel>
    abstract val navigationEvents: Flow<UiEffect>
    abstract val errorEvents: Flow<PaymentChannelsUiModel>

    sealed interface UiEffect {
        // Carries the repayment flow step and that step's parameters for the view to navigate
        // with.
        data class NavigateToRepaymentFlow(
            val currentStep: RepaymentFlow.Step,
            val params: RepaymentFlow.StepParams,
        ) : UiEffect
    }

    abstract fun onChannelSelected(channelItem: PaymentChannelItem)

    abstract fun onContinue()

    abstract fun submitPayment(
        channelItems: List<PaymentChannel>,
        totalAmount: Money?,
        payableEntity: PayableEntity,
        isWaiverPayment: Boolean,
        isDelegatePayment: Boolean,
    )


    /**
     * Null is a valid value of this StateFlow, so collectors must handle it.
     */
    abstract val uiEffects: StateFlow<PaymentChannelsFlowSettingsDependentUiModel?>

    companion object {
        fun provideFactory(
            assistedFactory: PaymentChannelsViewModelFactory,
            channelSelection: RepaymentFlow.Settings.ChannelSelection,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is never read, so create always returns a PaymentChannelsViewModelImpl
            // cast to T. The cast is unchecked, so a request for another class fails only where
            // the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model straight from the providers held by the generated factory
                val delegate = (assistedFactory as PaymentChannelsViewModelImpl_Factory_Impl).delegate
                // assistedFactory must be a PaymentChannelsViewModelImpl_Factory_Impl, or the cast
                // above throws ClassCastException. The rebrand UI provider and the
                // settings-dependent mapper are built directly here, and channelSelection comes
                // from the caller of provideFactory.
                return PaymentChannelsViewModelImpl(
                    delegate.uiModelMapperProvider.get(),
                    delegate.fetchAvailablePaymentChannelsUseCaseProvider.get(),
                    delegate.fetchPaymentChannelDetailsV2UseCaseProvider.get(),
                    delegate.brazeAnalyticsProvider.get(),
                    delegate.actionableErrorNavigatorProvider.get(),
                    PaymentChannelsRebrandUiProvider(),
                    delegate.allowEditingProvider.get(),
                    delegate.repaymentAnalyticsProvider.get(),
                    PaymentChannelsFlowSettingsDependentUiModelMapper(),
                    delegate.helpCenterNavigatorProvider.get(),
                    channelSelection,
                ) as T
            }
        }
    }
}
