/*
 * Drives a bottom sheet shown about a Direct Debit, either while a payment method is being chosen
 * or to report a payment's status. handleParams must run first: it stores the params, records
 * analytics for failed or completed statuses and builds the UI state through the mapper. The click
 * handlers then either close the sheet through the external navigator or start a new repayment.
 * Starting a repayment loads the current loan on the injected dispatcher, marks loading or error
 * in the state and, on success, emits a navigation effect before closing the sheet.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProvider
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.awaitFirst

class DirectDebitBottomSheetViewModelImpl(
    externalNavigator: DirectDebitExternalNavigator,
    uiModelMapper: DirectDebitBottomSheetUiModelMapper,
    analytics: DirectDebitAmplitudeAnalytics,
    repaymentFlowTypeProvider: RepaymentFlowTypeProvider,
    loanFlowInteractor: LoanFlowInteractor,
    dispatcher: CoroutineDispatcher
) : DirectDebitBottomSheetViewModel() {

    private val externalNavigator: DirectDebitExternalNavigator = externalNavigator
    private val uiModelMapper: DirectDebitBottomSheetUiModelMapper = uiModelMapper
    private val analytics: DirectDebitAmplitudeAnalytics = analytics
    private val repaymentFlowTypeProvider: RepaymentFlowTypeProvider = repaymentFlowTypeProvider
    private val loanFlowInteractor: LoanFlowInteractor = loanFlowInteractor
    private val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * Set only by handleParams and read by onCloseClick; while it is still null, closing starts a
     * repayment rather than just closing.
     */
    private var currentParams: DirectDebitBottomSheetParams? = null

    /**
     * Stays null until handleParams maps params; the later copy calls use ?. so loading and error
     * changes are dropped while it is null.
     */
    private val _uiState = MutableStateFlow<DirectDebitBottomSheetUiState?>(null)
    override val uiState: StateFlow<DirectDebitBottomSheetUiState?>
        get() = _uiState

    /**
     * The buffered channel keeps effects sent while nothing is collecting, and receiveAsFlow hands
     * each effect to only one collector.
     */
    private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    override val effects: Flow<UiEffect> = effectChannel.receiveAsFlow()

    override fun onCloseClick() {
        // Only PaymentMethod params close straight away; PaymentStatus or null params start a new
        // repayment.
        when (currentParams) {
            is DirectDebitBottomSheetParams.PaymentMethod -> externalNavigator.closeBottomSheet()
            else -> startRepaymentFlow()
        }
    }

    override fun onDoneClick() = externalNavigator.closeBottomSheet()

    override fun onChooseOtherMethodClick() = externalNavigator.closeBottomSheet()

    override fun onMakeOtherPaymentClick() = startRepaymentFlow()

    override fun handleParams(params: DirectDebitBottomSheetParams?) {
        // The mapper's result replaces the whole state, so any earlier loading or error flags are
        // reset.
        currentParams = params
        (params as? DirectDebitBottomSheetParams.PaymentStatus)
            ?.status
            ?.let { status ->
                if (status is DirectDebitStatus.Failed) analytics.trackPaymentFailedViewed()
                else if (status is DirectDebitStatus.Completed) analytics.trackPaymentConfirmationViewed()
            }
        _uiState.update { uiModelMapper.map(params) }
    }

    private fun startRepaymentFlow() {
        // isError is cleared so a retry after a failure no longer shows the old error.
        _uiState.update { it?.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            runCatching {
                // The first emitted loan is awaited off the main thread; a result that is not a
                // PayableLoan is thrown like any other error and handled in onFailure.
                val loanOrThrow = withContext(dispatcher) {
                    loanFlowInteractor.getCurrentLoan().awaitFirst()
                } as? PayableLoan ?: throw IllegalArgumentException(
                    "Loan not found while trying to start a new repayment after Direct Debit completed."
                )
                loanOrThrow
            }.onFailure { error ->
                Logger.logException(
                    this@DirectDebitBottomSheetViewModelImpl,
                    error,
                    "Error while trying to start a new repayment after Direct Debit completed."
                )
                // The sheet stays open on failure, so the user can trigger the repayment again.
                _uiState.update { it?.copy(isLoading = false, isError = true) }
            }.onSuccess { loan ->
                _uiState.update { it?.copy(isLoading = true) }
                val entity = PayableEntity.Loan(loan)
                val repaymentFlowType = repaymentFlowTypeProvider.provide(entity)
                // Sending in its own coroutine means closeBottomSheet below is called without
                // waiting for the send.
                viewModelScope.launch {
                    effectChannel.send(
                        UiEffect.NavigateToRepaymentFlow(
                            RepaymentFlow.Step.INITIALIZATION,
                            RepaymentFlow.StepParams(entity),
                            repaymentFlowType,
                        )
                    )
                }
                externalNavigator.closeBottomSheet()
            }
        }
    }
}
