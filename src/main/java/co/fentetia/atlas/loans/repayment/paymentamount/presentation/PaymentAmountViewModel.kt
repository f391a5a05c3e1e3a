/*
 * Declares the contract of the payment-amount screen's view model: observable getters the screen
 * reads, one-shot event streams, callbacks for user actions, and setupPage, which takes the page
 * model, payable entity, waiver flag and preselected channel. The companion's provideFactory
 * builds the concrete PaymentAmountViewModelImpl by unwrapping the given factory and pulling each
 * dependency from its delegate's providers, then adding the amount-selection setting. Sealed
 * classes at the end model the display state, navigation and screen events, and amount validation
 * errors.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountFlowSettingsDependentUiModel
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.payments.domain.model.PaymentChannel

import kotlinx.coroutines.flow.StateFlow

abstract class PaymentAmountViewModel : BaseActivityRxViewModel() {
    companion object {
        /**
         * The factory must be a PaymentAmountViewModelImpl_Factory_Impl, or the cast throws
         * ClassCastException. Each create call fetches every dependency again through the
         * providers' get().
         */
        fun provideFactory(
            factory: PaymentAmountViewModelFactory,
            amountSelection: RepaymentFlow.Settings.AmountSelection,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // `modelClass` is ignored, so a request for any class still returns
            // PaymentAmountViewModelImpl, cast unchecked to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model directly from the generated factory's providers
                val delegateFactory = (factory as PaymentAmountViewModelImpl_Factory_Impl).delegateFactory
                // Arguments are positional, so their order must match the constructor's
                // parameters; amountSelection comes from the caller, not from a provider.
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

    /**
     * Nullable, so collectors must handle a null value.
     */
    abstract val flowSettingsUiModel: StateFlow<PaymentAmountFlowSettingsDependentUiModel?>

    /** The foreclosure details of a foreclosure loan, null for any other. */
    abstract fun getAmountText(): LiveData<ForeclosureLoanModel?>

    /** The page model that setupPage received. */
    abstract fun getTitle(): LiveData<PaymentAmountPageModel?>

    /**
     * Delivered through SingleLiveEvent, separately from the event stream of getActivityEvents.
     */
    abstract fun getDisplayState(): SingleLiveEvent<PaymentDisplayState>

    /** The amount to fill in: the amount due, or the waiver's required amount. */
    abstract fun getSupportText(): LiveData<Money?>

    /** The amount's validation error, or None. */
    abstract fun getPaymentAmountPage(): LiveData<PaymentAmountError>

    abstract fun getNavigationEventState(): SingleLiveEvent<Any>

    abstract fun getWaiverOffersInfo(): LiveData<WaiverOffersInfo?>

    /** Whether the loan has an agreement document. */
    abstract fun getPaymentChannels(): LiveData<Boolean>

    /** Whether the loan has a sanction letter. */
    abstract fun getButtonEnabled(): LiveData<Boolean>

    abstract fun getActivityEvents(): SingleLiveEvent<PaymentAmountEvent>

    /** Whether the channels or a channel's details are loading. */
    abstract fun getLoadingState(): LiveData<Boolean>

    abstract fun onContinueClicked()

    /**
     * Receives the raw entered text, so parsing and validation happen inside the implementation.
     */
    abstract fun onAmountChanged(amountString: String)

    /** Opens the sanction letter. */
    abstract fun onBackClicked()

    /** Opens the loan agreement. */
    abstract fun onDocumentClicked()

    abstract fun onSupportClicked()

    /**
     * Takes an integer result code rather than a channel object.
     */
    abstract fun onPaymentChannelSelected(resultCode: Int)

    abstract fun setupPage(
        pageModel: PaymentAmountPageModel,
        payableEntity: PayableEntity,
        isWaiverFlow: Boolean,
        preselectedChannel: PaymentChannel?,
    )

    /** Downloads the loan agreement. */
    abstract fun observeState()

    abstract fun downloadSanctionLetter()

    /**
     * Two states, on time or past due; both are objects, so checks compare a single instance.
     */
    sealed class PaymentDisplayState {
        object DisplayRepaymentOnTimeState : PaymentDisplayState()

        object DisplayCommonPastDueState : PaymentDisplayState()
    }

    /**
     * Only NavigateToRepaymentFlow carries data, the step and its parameters; the other events are
     * singletons.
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
     * None means the amount passed; AmountTooSmall carries the minimum so the screen can show it,
     * and too-large is split by whether the loan or the waiver limit was exceeded.
     */
    sealed class PaymentAmountError {
        object None : PaymentAmountError()

        data class AmountTooSmall(
            val minimumPayableAmount: Money,
        ) : PaymentAmountError()

        object AmountTooLargeForLoan : PaymentAmountError()

        object AmountTooLargeForWaiver : PaymentAmountError()

        object GenericServerError : PaymentAmountError()
    }
}
