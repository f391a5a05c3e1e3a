/*
 * Drives a PTP card for a drawn account. An OnStart event stores the account, PTP status, due
 * status and a payment snapshot, then maps them into a PtpCardUiState; later card clicks read
 * those stored values to log analytics and navigate. The make-payment path shows loading, runs an
 * Rx cash-in flow off the main thread, and on either outcome clears loading and emits a one-shot
 * UiEffect. Screen state reaches the UI through uiState, while navigation and errors go through
 * uiEffects. OnStart must be handled before the click events, because most of them read lateinit
 * fields it sets.
 */
package co.fentetia.atlas.lps.cards.ptp.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandler
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardUiEvents.Event
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.ptp.cards.presentation.PtpCardUiEvents
import co.fentetia.ptp.cards.presentation.PtpCardUiState
import co.fentetia.ptp.cards.presentation.PtpCardUiStateMapper
import co.fentetia.ptp.domain.models.PtpStatus
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class LpsPtpCardViewModelImpl(
    private val cardUiStateMapper: PtpCardUiStateMapper,
    private val drawnCardAnalytics: LpsDrawnCardAmplitudeAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val homeAnalytics: HomeAmplitudeAnalyticsV2,
    private val paymentHooks: LpsPaymentHooks,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val creditDetailsNavigator: CreditDetailsNavigator,
    private val lineDetailsNavigator: LpsLineDetailsNavigator,
    private val needHelpHandler: LpsNeedHelpWithPaymentHandler,
    private val clockWrapper: SystemClockWrapper,
) : LpsPtpCardViewModel() {

    /**
     * These six fields are set together by OnStart and never reset, so a second OnStart overwrites
     * them all. Reading any of them before OnStart throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentData: LpsPaymentData
    private lateinit var accountStatus: AccountStatus.Drawn
    private lateinit var ptpStatus: PtpStatus.ActivePtp
    private lateinit var paymentInfo: PayableEntity.Lps
    private lateinit var dueStatus: DueStatus
    private lateinit var productType: ProductType

    /**
     * Starts as PtpCardUiState.EMPTY and is replaced whole by the mapper on each OnStart. Only the
     * payment path edits it in place, and only to toggle isLoading.
     */
    private val uiState: MutableStateFlow<PtpCardUiState> = MutableStateFlow(PtpCardUiState.EMPTY)

    /**
     * With no replay or buffer, emit suspends until current collectors take the effect. An effect
     * emitted while nothing collects is dropped rather than kept for a later collector.
     */
    private val uiEffects = MutableSharedFlow<UiEffect>()

    override fun observeUiState(): StateFlow<PtpCardUiState> = uiState

    override fun observeEffects(): SharedFlow<UiEffect> = uiEffects

    @Suppress("ComplexMethod")
    override fun onEvent(event: Event) {
        // Each event runs in its own coroutine on viewModelScope, so handling stops once that
        // scope is cancelled.
        viewModelScope.launch {
            when (event) {
                is Event.OnStart -> {
                    val accountStatus = event.accountStatus
                    // The payment snapshot is built once per OnStart, so later clicks use the
                    // amounts and due date from the most recent OnStart.
                    val paymentData = LpsPaymentData(
                        accountId = accountStatus.accountId,
                        date = accountStatus.targetDueDate,
                        payOffAmount = accountStatus.payoffAmount,
                        maxPayOffAmount = accountStatus.maxPayoffAmount,
                        productType = accountStatus.productType,
                    )
                    // The labelled this is needed because the local vals shadow the fields of the
                    // same names.
                    this@LpsPtpCardViewModelImpl.paymentData = paymentData
                    this@LpsPtpCardViewModelImpl.paymentInfo = PayableEntity.Lps(paymentData)
                    this@LpsPtpCardViewModelImpl.accountStatus = accountStatus
                    this@LpsPtpCardViewModelImpl.ptpStatus = event.ptpStatus
                    this@LpsPtpCardViewModelImpl.dueStatus = event.dueStatus
                    this@LpsPtpCardViewModelImpl.productType = accountStatus.productType
                    // The previous state is ignored, so an isLoading flag set by a payment in
                    // progress is replaced by whatever the mapper returns.
                    uiState.update {
                        cardUiStateMapper.mapToUiState(paymentInfo, ptpStatus)
                    }
                }

                is Event.OnPtpCardContentEvent -> {
                    when (event.event) {
                        PtpCardUiEvents.Event.DetailsClicked -> {
                            // This click reads productType, and dueStatus for non-installment
                            // products, without an initialization check, so it relies on OnStart
                            // having run.
                            homeAnalytics.logLpsCardClickedEvent(
                                lpsState = LpsCardAnalyticsState.LINE_DETAILS,
                                ctaKey = "view_details",
                                ctaType = "",
                                ctaText = null,
                            )
                            // Installment products open credit details; every other product type
                            // opens line details for the stored due status.
                            if (productType == ProductType.INSTALLMENTS) {
                                creditDetailsNavigator.navigateToCreditDetails()
                            } else {
                                lineDetailsNavigator.navigateToLineDetails(dueStatus)
                            }
                        }

                        PtpCardUiEvents.Event.OnHelpWithPaymentClicked -> {
                            // Unlike the other clicks, this one checks both fields first and
                            // ignores the click if OnStart has not set them.
                            if (this@LpsPtpCardViewModelImpl::accountStatus.isInitialized &&
                                this@LpsPtpCardViewModelImpl::ptpStatus.isInitialized
                            ) {
                                needHelpHandler.handleNeedHelpForDrawnAccount(
                                    source = "",
                                    buttonText = "",
                                    accountStatus = accountStatus,
                                    ptpStatus = ptpStatus,
                                )
                            }
                        }

                        PtpCardUiEvents.Event.OnMakePaymentClicked -> {
                            handleMakePaymentClicked()
                        }
                    }
                }
            }
        }
    }

    /**
     * Also used as the retry action of its own error effect, so each retry logs the analytics
     * events again and starts a new cash-in subscription.
     */
    private fun handleMakePaymentClicked() {
        brazeUserTracker.logEvent("Click Make Payment", eventProperties = emptyMap())
        // Whole days until the due date, truncated toward zero: 36 hours ahead gives 1, 12 hours
        // past gives 0, and 36 hours past gives -1.
        val dueIn =
            TimeUnit.MILLISECONDS.toDays(accountStatus.targetDueDate.time - System.currentTimeMillis()).toInt()
        val amount = MoneyAmountFormatter.formatMoney(accountStatus.payoffAmount, MoneyAmountFormatPattern.FULL)

        // Both properties are put under the same event name that sendEvent uses, before that event
        // is sent.
        drawnCardAnalytics.putEventProperty("repayment_make_payment_clicked", "days_to_due", dueIn)
        drawnCardAnalytics.putEventProperty("repayment_make_payment_clicked", "amount_due", amount)
        drawnCardAnalytics.sendEvent("repayment_make_payment_clicked")

        homeAnalytics.logLpsCardClickedEvent(
            lpsState = LpsCardAnalyticsState.DRAWN,
            ctaKey = "pay",
            ctaType = "",
            ctaText = "",
        )
        // Loading is shown both in the card state and through the shared main-card progress
        // status, and each result callback below clears both.
        uiState.update {
            it.copy(isLoading = true)
        }
        mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)

        // Fails if OnStart has not set up the payable entity yet
        paymentInfo

        // The params come from the paymentData snapshot, which OnStart filled from the same
        // account status.
        val params = LpsPaymentHooks.Params(
            maxPayoffAmount = paymentData.maxPayOffAmount,
            payoffAmount = paymentData.payOffAmount,
            accountId = paymentData.accountId,
            dueDate = paymentData.date,
            productType = paymentData.productType,
        )
        // The cash-in call subscribes on IO and delivers results on the UI thread, so the
        // callbacks can update state directly. The subscription is added to the inherited
        // disposables.
        paymentHooks.launchCashInFlow(params).subscribeOnIo().observeOnUi().subscribe(
            { destination: CashInDestination ->
                uiState.update { state ->
                    state.copy(isLoading = false)
                }
                mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
                // A new coroutine is launched because emit suspends and the Rx callback is not a
                // suspending context.
                viewModelScope.launch {
                    uiEffects.emit(UiEffect.NavigationEvent(event = destination))
                }
            },
            { error: Throwable ->
                uiState.update { state -> state.copy(isLoading = false) }
                mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
                // Only the error's message text is logged here; the Throwable itself reaches the
                // UI through ShowError.
                Logger.reportMessage(
                    "There was an error processing Repayment flow in PTP: ${error.message}",
                    null,
                    this,
                )
                viewModelScope.launch {
                    uiEffects.emit(
                        UiEffect.ShowError(
                            error = error,
                            reloadAction = {
                                handleMakePaymentClicked()
                            },
                        )
                    )
                }
            },
        ).addTo(disposables)
    }
}
