/*
 * Turns server-driven LpsAction values into one-shot UiEffect values and keeps the main card's
 * progress indicator in step with async flows that the UI runs. handleAction starts a coroutine in
 * viewModelScope and calls process, which picks one effect per action type, and any non-null
 * result is emitted on uiEffects. Failures while processing become SDUIEffect.ShowError through
 * emitEffect, and the retry lambda sends the same action through handleAction again. The UI
 * reports back through onUiAction: start and completion toggle progressStatusProvider, and failed
 * results return as AsyncFlowFailed, which ends in the same ShowError effect.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.GetBorrowNavigationEventUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCase
import co.fentetia.atlas.lps.presentation.mapper.LoanApplicationDataToAccountStatusApplicationMapper
import co.fentetia.atlas.sdui.toMoney
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.LpsAction
import co.fentetia.atlas.sdui.domain.actions.models.LoanApplicationData
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.common.utils.coroutines.onError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Implementation of the ViewModel that drives the LendingCardV2 component flow.
 */
class LendingCardV2ComponentViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    private val progressStatusProvider: MainCardProgressStatusProvider,
    private val accountStatusMapper: LoanApplicationDataToAccountStatusApplicationMapper,
    private val withdrawNavigationEventUseCase: GetWithdrawNavigationEventUseCase,
    private val borrowNavigationEventUseCase: GetBorrowNavigationEventUseCase,
    private val analytics: HomeAmplitudeAnalyticsV2,
) : LendingCardV2ComponentViewModel(
    getComposableDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsUseCase = handleAnalyticsActionUseCase,
) {
    /**
     * With default settings this shared flow has no replay and no buffer, so an effect emitted
     * while nothing is collecting is dropped rather than kept for a later collector.
     */
    val uiEffects = MutableSharedFlow<UiEffect>()

    override fun handleAction(action: Action) {
        // The check runs before launch, on the caller's thread, so a non-LpsAction throws
        // IllegalArgumentException to the caller instead of reaching the catch below.
        require(action is LpsAction) { "Expected LpsAction but got: $action" }
        viewModelScope.launch {
            try {
                // A null result from process means the action needs no UI response, so nothing is
                // emitted.
                process(action)?.also { uiEffects.emit(it) }
            } catch (throwable: Throwable) {
                // Catching Throwable also catches coroutine cancellation, so rethrowing it here
                // lets viewModelScope cancel normally instead of showing an error for a cleared
                // ViewModel.
                if (throwable is CancellationException) {
                    throw throwable
                }
                // The reload lambda calls handleAction again with the same action, so a retry
                // starts a new coroutine and runs process from the beginning.
                emitEffect(SDUIEffect.ShowError(throwable = throwable, reloadAction = {
                    handleAction(action = action)
                }))
            }
        }
    }

    /**
     * Handles feedback from flows the UI started after receiving an effect, and controls the
     * shared progress indicator.
     */
    override fun onUiAction(action: UiAction) {
        when (action) {
            is UiAction.AsyncFlowFailed -> {
                // The error effect is emitted from a new coroutine in viewModelScope, so this
                // branch returns at once to the caller.
                viewModelScope.launch {
                    emitEffect(
                        SDUIEffect.ShowError(
                            throwable = action.error,
                            reloadAction = action.reloadAction,
                        )
                    )
                }
            }
            // Shows the main card progress indicator until the UI reports completion or a result.
            UiAction.AsyncFlowStarted -> {
                progressStatusProvider.setStatus(status = MainCardProgressStatusProvider.Status.Visible)
            }
            UiAction.AsyncFlowCompleted -> {
                // Completion only hides the indicator and emits no effect.
                progressStatusProvider.setStatus(status = MainCardProgressStatusProvider.Status.Hidden)
            }
            is UiAction.ActionResultReceived -> {
                // The indicator is hidden for every received result, before it is checked for an
                // error, so it is cleared whether the flow succeeded or failed.
                progressStatusProvider.setStatus(status = MainCardProgressStatusProvider.Status.Hidden)
                // The error callback goes back through onUiAction as AsyncFlowFailed, so errors
                // from a result reach the same ShowError path as the AsyncFlowFailed branch and
                // keep the reload action that came with them.
                action.result.onError(scope = viewModelScope) { error, reloadAction ->
                    onUiAction(
                        UiAction.AsyncFlowFailed(
                            error = error,
                            reloadAction = reloadAction,
                        )
                    )
                }
            }
        }
    }

    /**
     * The when expression must cover every LpsAction subtype, so adding a new subtype breaks
     * compilation until a branch is added here.
     */
    @Suppress("ComplexMethod", "LongMethod")
    private suspend fun process(action: LpsAction): UiEffect? {
        // Returns the single effect to emit, or null when the action needs no UI response.
        // Exceptions propagate to handleAction, which shows them as errors.
        return when (action) {
            is LpsAction.StartLoanApplication -> {
                // Each task keeps its position in the list and maps to the matching AccountStatus
                // task type, so an application with no tasks gives an Application with an empty
                // task list.
                val loanApplicationData = action.applicationData
                UiEffect.StartLoanApplication(
                    applicationStatus = AccountStatus.Application(
                        loanApplicationData.tasks.map { task ->
                            when (task) {
                                is LoanApplicationData.ApplicationTask.ApplicationSurvey ->
                                    AccountStatus.Application.AccountApplicationTask.ApplicationSurvey(task.surveyUrl)
                                is LoanApplicationData.ApplicationTask.DocumentUpload ->
                                    AccountStatus.Application.AccountApplicationTask.DocumentUpload(task.documentName)
                            }
                        },
                        loanApplicationData.accountId,
                    ),
                    buttonText = action.buttonText,
                )
            }
            is LpsAction.LaunchBorrowAmountFlow -> {
                // The credit limit only serves as the maximum amount on the direct offer-details
                // path below. The other path works from the account id and product type alone.
                val maxAmount = action.creditLimit.toMoney()
                val productType = action.productType.toProductType()
                // The cast assumes the injected use case is GetBorrowNavigationEventUseCaseImpl.
                // Any other implementation throws ClassCastException, which the catch in
                // handleAction turns into an error effect.
                val useCase = borrowNavigationEventUseCase as GetBorrowNavigationEventUseCaseImpl
                // One-draw offers go straight to the offer details screen when enabled
                val result = if (useCase.shouldLaunchOfferDetails && productType == ProductType.ONE_DRAW) {
                    // This branch builds the navigation event locally and skips the use case call.
                    GetBorrowNavigationEventUseCase.Result.Success(
                        BorrowNavigationEvent.LaunchLpsOfferDetailsScreen(maxAmount, action.accountId, productType)
                    )
                } else {
                    // Here the use case chooses the destination for this account and product type.
                    useCase.invoke(action.accountId, productType)
                }
                // Throwing an Error result sends it to the catch in handleAction, where it becomes
                // ShowError with a retry of the whole action.
                when (result) {
                    is GetBorrowNavigationEventUseCase.Result.Success -> {
                        UiEffect.LaunchBorrowAmountFlow(
                            buttonText = action.buttonText,
                            event = result.event,
                        )
                    }

                    is GetBorrowNavigationEventUseCase.Result.Error -> throw result.error
                }
            }
            is LpsAction.LaunchKycFlow ->
                UiEffect.LaunchKycFlow(
                    accountId = action.accountId,
                    buttonText = action.buttonText,
                )
            is LpsAction.LaunchCashOutFlow ->
                UiEffect.LaunchCashOutFlow(
                    buttonText = action.buttonText,
                    loanDetails = LoanDetails(
                        loanId = action.loanDrawId,
                        totalAmount = action.totalLoanAmount.toMoney(),
                    ),
                    accountId = action.accountId,
                    productType = action.productType.toProductType(),
                    drawId = action.drawId,
                )
            is LpsAction.LaunchCashOutProcessed -> {
                // The cashout channel id is resolved from the channel type and the outlet id
                // together. Both values come straight from the action.
                UiEffect.LaunchCashOutProcessed(
                    buttonText = action.buttonText,
                    cashoutChannelId = CashoutChannelId.resolveChannelId(
                        type = action.cashoutChannelType,
                        channelCode = action.cashoutChannelOutletId,
                    ),
                    cashoutName = action.cashoutName,
                )
            }
            is LpsAction.LaunchMakePaymentFlow -> {
                // Date(long) reads the timestamp as milliseconds since the epoch. A value given in
                // seconds would therefore produce a date close to 1970.
                UiEffect.LaunchMakePaymentFlow(
                    buttonText = action.buttonText,
                    paymentParams = LpsPaymentHooks.Params(
                        maxPayoffAmount = action.maxPayOffAmount.toMoney(),
                        payoffAmount = action.payOffAmount.toMoney(),
                        accountId = action.accountId,
                        dueDate = Date(action.targetDueDateTimeTimestamp),
                        productType = action.productType.toProductType(),
                    ),
                )
            }
            is LpsAction.LaunchNeedHelpWithRepayment -> {
                // The analytics state is always DRAWN for this action. The product type is
                // converted once for the nested LpsPaymentData and again for PayableData, and both
                // conversions use the same action field.
                UiEffect.LaunchNeedHelpWithRepayment(
                    buttonText = action.buttonText,
                    lpsCardAnalyticsState = LpsCardAnalyticsState.DRAWN,
                    availability = RecoveriesProductAvailability(
                        canCreatePtp = action.canCreatePtp,
                        canCreatePaymentPlan = action.canCreatePaymentPlan,
                    ),
                    payableData = PayableData(
                        payableEntity = PayableEntity.Lps(
                            lpsPaymentData = LpsPaymentData(
                                accountId = action.accountId,
                                date = Date(action.targetDueDateTimeTimestamp),
                                payOffAmount = action.payOffAmount.toMoney(),
                                maxPayOffAmount = action.maxPayOffAmount.toMoney(),
                                productType = action.productType.toProductType(),
                            )
                        ),
                        productType = action.productType.toProductType(),
                    ),
                )
            }
            is LpsAction.LaunchClosedCardBorrowFlow -> {
                // Only the button text is passed on. The closed-card flow gets no account or
                // amount data from this action.
                UiEffect.LaunchClosedCardBorrowFlow(buttonText = action.buttonText)
            }
            is LpsAction.LaunchDrawAvailableBorrowFlow -> {
                // The withdraw navigation event is resolved here, before the effect is built. If
                // that call throws, the error goes through the catch in handleAction like any
                // other processing failure.
                UiEffect.LaunchDrawAvailableBorrowFlow(
                    buttonText = action.buttonText,
                    lpsWithdrawNavigationEvent = withdrawNavigationEventUseCase.resolveWithdrawNavigationEvent(
                        drawAvailableData = DrawAvailableData(
                            accountId = action.accountId,
                            creditLimit = action.creditLimit.toMoney(),
                            availableAmount = action.availableAmount.toMoney(),
                            minimumDrawAmount = action.minimumDrawAmount.toMoney(),
                            productType = action.productType.toProductType(),
                            loanPurposeSurveyUrl = action.loanPurposeSurveyUrl,
                            hasInterestTaxToApply = action.hasInterestTaxToApply,
                        )
                    ),
                )
            }
            is LpsAction.LogLpsCardClickedEvent -> {
                // valueOf needs lpsState to match an LpsCardAnalyticsState constant name exactly,
                // including case. If it does not match, IllegalArgumentException ends up as a
                // ShowError effect whose retry logs the event again.
                analytics.logLpsCardClickedEvent(
                    lpsState = LpsCardAnalyticsState.valueOf(value = action.lpsState),
                    ctaKey = action.ctaKey,
                    ctaType = action.ctaType,
                    ctaText = action.ctaText,
                )
                // Logging produces no UI response, so nothing is emitted on uiEffects for this
                // action.
                null
            }
            is LpsAction.LaunchCreditDetailsFlow -> null
        }
    }
}
