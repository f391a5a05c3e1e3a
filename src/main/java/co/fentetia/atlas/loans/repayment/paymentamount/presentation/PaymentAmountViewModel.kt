package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.l0_2
import androidx.lifecycle.p0_2

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.payments.domain.model.PaymentChannel

import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract for choosing a repayment amount. The concrete class is created only through
 * provideFactory.
 */
abstract class PaymentAmountViewModel : BaseActivityRxViewModel() {
    companion object {
        /**
         * The factory must be a PaymentAmountViewModelImpl_Factory_Impl, or the cast below throws
         * ClassCastException. amountSelection is passed in for each call rather than taken from a
         * provider.
         */
        fun provideFactory(
            factory: PaymentAmountViewModelFactory,
            amountSelection: RepaymentFlow.Settings.AmountSelection,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Always returns PaymentAmountViewModelImpl whatever modelClass asks for, so a request
            // for another class fails where the result is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model directly from the generated factory's providers
                val delegateFactory = (factory as PaymentAmountViewModelImpl_Factory_Impl).delegateFactory
                // Arguments are positional and must follow the constructor's order. Each create
                // call fetches a fresh value from every provider.
                return PaymentAmountViewModelImpl(
                    delegateFactory.fetchAvailablePaymentChannelsUseCaseProvider.get(),
                    delegateFactory.fetchPaymentChannelDetailsV2UseCaseProvider.get(),
                    delegateFactory.paymentSettingsProvider.get(),
                    delegateFactory.actionableErrorNavigatorProvider.get(),
                    delegateFactory.flagProvider.get(),
                    delegateFactory.documentsDownloaderProvider.get(),
                    delegateFactory.viewLoanDocumentScreenNavigatorProvider.get(),
                    delegateFactory.repaymentAnalyticsProvider.get(),
                    delegateFactory.allowEditingProvider.get(),
                    delegateFactory.paymentAmountFlowSettingsDependentUiModelMapperProvider.get(),
                    amountSelection,
                ) as T
            }
        }
    }

    abstract val amountText: p0_2<String>

    abstract val displayState: l0_2<PaymentDisplayState>

    abstract val errorFlow: StateFlow<PaymentAmountError?>

    abstract val loadingState: p0_2<Boolean>

    abstract val navigationEvent: SingleLiveEvent<PaymentAmountEvent>

    abstract val pageEvents: SingleLiveEvent<*>

    abstract val paymentAmountPage: p0_2<PaymentAmountPageModel>

    abstract val paymentChannels: p0_2<List<PaymentChannel>>

    abstract val buttonEnabled: p0_2<Boolean>

    abstract val supportText: p0_2<String>

    abstract val title: p0_2<String>

    abstract fun onContinueClicked()

    abstract fun onAmountChanged(amountEntered: String)

    abstract fun onBackClicked()

    abstract fun onDocumentClicked()

    abstract fun onSupportClicked()

    abstract fun onPaymentChannelSelected(paymentChannelIndex: Int)

    abstract fun setupPage(
        pageModel: PaymentAmountPageModel,
        payableEntity: PayableEntity,
        isCustomAmount: Boolean,
        initialPaymentChannel: PaymentChannel?,
    )

    abstract fun observeState()

    abstract fun getActivityEvents()

    sealed class PaymentDisplayState {
        object DisplayRepaymentOnTimeState : PaymentDisplayState()

        object DisplayCommonPastDueState : PaymentDisplayState()
    }

    /**
     * Sealed, so exhaustive when-expressions over these events must handle any subtype added here.
     */
    sealed class PaymentAmountEvent {
        data class NavigateToRepaymentFlow(
            val currentStep: RepaymentFlow.Step,
            val params: RepaymentFlow.StepParams,
        ) : PaymentAmountEvent()

        object ShowSupportScreen : PaymentAmountEvent()

        object SetTitleIfNeeded : PaymentAmountEvent()

        object Finish : PaymentAmountEvent()
    }

    /**
     * Sealed, so adding an error type forces exhaustive when-expressions to handle it.
     */
    sealed class PaymentAmountError {
        object None : PaymentAmountError()

        /**
         * Holds the minimum payable amount so the error can report the threshold.
         */
        data class AmountTooSmall(
            val minimumPayableAmount: Money,
        ) : PaymentAmountError()

        object AmountTooLargeForLoan : PaymentAmountError()

        object AmountTooLargeForWaiver : PaymentAmountError()

        object GenericServerError : PaymentAmountError()
    }
}
