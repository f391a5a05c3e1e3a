/*
 * Drives the LPS home card. When an account arrives, it first looks for a GLOBAL_LOC service
 * interruption: if one is found, it marks it viewed and finishes the interruption launcher;
 * otherwise it publishes the card state and starts polling the account. Every account, whether
 * first received or polled, goes through updateCardState. That method maps the status to an
 * LpsCardState, logs analytics, may open navigation (draw consent, cashout, declined popup),
 * publishes the pair and then checks the first alert for one-off events. Rx subscriptions are
 * handed to trackDisposable, while the poll is a coroutine job that is replaced on restart and
 * cancelled in onCleared.
 */
package co.fentetia.atlas.home.presentation.cards.lps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.atlas.home.presentation.lps.creditlineincreased.LpsCreditLineIncreasedData
import co.fentetia.atlas.lps.presentation.declined.DeclinedPopupDisplayer
import co.fentetia.atlas.home.presentation.lps.disbursementfailed.DisbursementFailedData
import co.fentetia.atlas.home.presentation.lps.paymentreceived.PaymentReceivedData
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.atlas.interruption.domain.models.filterInterruptionsByCategory
import co.fentetia.atlas.interruption.data.InterruptionDataSource
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import co.fentetia.base.event.NavigationEvent
import co.fentetia.base.rx.loading.withLoading
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger as CommonLogger
import co.fentetia.datetime.presentation.format.date.DueDateFormats
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.data.storage.LpsStorage
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.DialogDismissData
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.lps.core.domain.model.Type
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCase
import co.fentetia.lps.core.presentation.home.cards.disbursed.LpsDisbursedCardModel
import co.fentetia.navigation.withdraw.LpsWithdrawNavigator
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * lpsStorage is the shared source of the LPS id for alert clearing, card states and cashout, and
 * it also holds the flag that says whether the first withdraw was already handled.
 */
class LpsCardViewModelImpl @Inject constructor(
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ErrorNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val cashoutFlow: CashoutFlow,
    private val cashoutRepository: CashoutRepository,
    private val pollLpsAccountUseCase: PollLpsAccountUseCase,
    private val interruptionDataSource: InterruptionDataSource,
    private val interruptionLauncher: InterruptionLauncher,
    private val declinedPopupDisplayer: DeclinedPopupDisplayer
) : LpsCardViewModel() {

    /**
     * Holds the running poll; startAccountPoll cancels it before replacing it, so at most one poll
     * collection is active.
     */
    private var job: Job? = null

    /**
     * Pairs the derived card state with the account it came from. updateCardState reads the
     * previous pair: null means the very first update, and the stored account status is compared
     * to detect status changes.
     */
    override val accountState = MutableLiveData<Pair<LpsCardState, LpsAccount>>()
    override val paymentReceivedEvent = NavigationEvent<PaymentReceivedData>()
    /**
     * Passed to withLoading on the interruption lookup, mark-viewed and cashout streams.
     */
    val loadingState = MutableLiveData<Boolean>()
    override val disbursementFailedEvent = NavigationEvent<DisbursementFailedData>()
    override val firstWithdrawEvent = NavigationEvent<Unit>()
    override val creditLineIncreasedEvent = NavigationEvent<LpsCreditLineIncreasedData>()

    /**
     * Clears a dismissed alert for the stored LPS id. Success is only logged, while a failure is
     * logged and reported through errorNavigator.
     */
    override fun onDialogDismissed(alertId: Long) {
        viewModelScope.launch {
            val data = DialogDismissData(
                lpsId = lpsStorage.getLpsId(),
                alertId = alertId
            )
            when (val result = lpsRepository.clearAlert(data)) {
                is NetworkResult.Success -> Logger.c(this, "dialog cleared")
                is NetworkResult.Failure -> {
                    Logger.e(this, "There was an error clearing alert: ${result.throwable?.message}")
                    errorNavigator.showError()
                }
            }
        }
    }

    override fun onAccountReceived(account: LpsAccount) {
        verifyServiceInterruption(account)
    }

    /**
     * Both the error branch and the no-interruption branch go to applyAccountAndPoll, so a failing
     * lookup never keeps the card from showing. The launch only creates the subscription, and the
     * Rx chain does its work on the IO and UI schedulers.
     */
    private fun verifyServiceInterruption(account: LpsAccount): Job =
        viewModelScope.launch {
            val subscription = interruptionDataSource.getInterruptions()
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(loadingState)
                .subscribe(
                    { interruptions ->
                        val interruption = interruptions.filterInterruptionsByCategory(Category.GLOBAL_LOC)
                        // With an interruption present, this account is neither published nor
                        // polled.
                        if (interruption != null) {
                            markInterruptionViewed(interruption)
                        } else {
                            applyAccountAndPoll(account)
                        }
                    },
                    { throwable ->
                        CommonLogger.d(this, throwable.message)
                        applyAccountAndPoll(account)
                    }
                )
            trackDisposable(subscription)
        }

    private fun onInterruptionDone() {
        interruptionLauncher.finish()
    }

    /**
     * onInterruptionDone is attached to both completion and error, so the launcher is finished
     * whatever markViewed returns; the error consumer then only logs.
     */
    private fun markInterruptionViewed(interruption: Interruption) {
        val interruptionId = interruption.serviceInterruptionId
        val subscription = interruptionDataSource.markViewed(interruptionId)
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loadingState)
            .doOnComplete { onInterruptionDone() }
            .doOnError { onInterruptionDone() }
            .subscribe(
                { doNothing() },
                { Logger.e(this, "Could not mark interruption as viewed: ${it.message}") }
            )
        trackDisposable(subscription)
    }

    /**
     * The three alert handlers share one rule. They act only for DrawAvailable and only on the
     * first element of alertData, and a null or empty list does nothing. For example, with alerts
     * [PAYMENT, CREDIT_INCREASE] only the payment event fires. requireNotNull throws if the alert
     * lacks its id or amount.
     */
    private fun handleCreditIncreaseAlert(domainModel: LpsAccount) {
        if (domainModel.accountStatus is AccountStatus.DrawAvailable) {
            domainModel.alertData?.let { alerts ->
                if (alerts.isNotEmpty()) {
                    val alert = alerts.firstOrNull()
                    alert?.let {
                        if (alert.type == Type.CREDIT_INCREASE) {
                            creditLineIncreasedEvent.value = LpsCreditLineIncreasedData(
                                id = requireNotNull(alert.alertId).toLong(),
                                balance = requireNotNull(alert.newAmountAfterCreditIncrease)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Also skipped when the alert carries no disbursementFailed status, even if its type matches.
     */
    private fun handleDisbursementFailedAlert(domainModel: LpsAccount) {
        if (domainModel.accountStatus is AccountStatus.DrawAvailable) {
            domainModel.alertData?.let { alerts ->
                if (alerts.isNotEmpty()) {
                    val alert = alerts.firstOrNull()
                    alert?.let {
                        if (alert.type == Type.DISBURSEMENT_FAILED) {
                            alert.disbursementFailed?.let {
                                disbursementFailedEvent.value = DisbursementFailedData(
                                    id = requireNotNull(alert.alertId).toLong(),
                                    lpsId = lpsStorage.getLpsId(),
                                    status = it
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The event takes payment, alertId and overPaymentAmount from the alert; a missing one throws
     * through requireNotNull.
     */
    private fun handlePaymentAlert(domainModel: LpsAccount) {
        if (domainModel.accountStatus is AccountStatus.DrawAvailable) {
            domainModel.alertData?.let { alerts ->
                if (alerts.isNotEmpty()) {
                    val alert = alerts.firstOrNull()
                    alert?.let {
                        if (alert.type == Type.PAYMENT) {
                            paymentReceivedEvent.value = PaymentReceivedData(
                                overpayAmount = requireNotNull(alert.payment),
                                id = requireNotNull(alert.alertId).toLong(),
                                remainingBalance = requireNotNull(alert.overPaymentAmount)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleFirstWithdraw(domainModel: LpsAccount) {
        // The event fires before the flag is stored. Once stored, later updates with
        // isFirstWithdrawDone skip it for as long as lpsStorage keeps the flag.
        if (domainModel.isFirstWithdrawDone && lpsStorage.isFirstWithdrawHandled().not()) {
            firstWithdrawEvent.trigger()
            lpsStorage.setFirstWithdrawHandled(alreadyHandled = true)
        }
    }

    /**
     * Each emitted account is applied with isAnyViewNeededToBeUpdated = true. catch logs and ends
     * the flow, so after a failure polling stops until startAccountPoll is called again.
     */
    private fun startAccountPoll() {
        job?.cancel()
        job = viewModelScope.launch {
            pollLpsAccountUseCase.execute()
                .catch { Logger.e(this@LpsCardViewModelImpl, "LPS account poll failed: ${it.message}") }
                .collect { updateCardState(it, true) }
        }
    }

    private fun startCashoutFlow(drawId: Long) {
        val lpsId = lpsStorage.getLpsId()
        // Loads popular banks for this LPS id and draw, then runs the Completable from
        // cashoutFlow.start. An error at either step reaches onMultidrawCashoutError.
        val subscription = cashoutRepository.getLpsPopularBanks(lpsId, drawId)
            .flatMapCompletable { toCashoutFlow(it) }
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loadingState)
            .subscribe({ doNothing() }, { onMultidrawCashoutError(it) })
        trackDisposable(subscription)
    }

    private fun toCashoutFlow(popularBanksData: PopularBanksData) =
        cashoutFlow.start(popularBanksData)

    private fun onMultidrawCashoutError(throwable: Throwable) {
        Logger.e(this, "Could not start CashoutFlow from Multidraw: ${throwable.message}")
        errorNavigator.showError()
    }

    private fun doNothing() = Unit

    override fun onCleared() {
        job?.cancel()
        job = null
        super.onCleared()
    }

    /**
     * The first account is applied with false, so its analytics are logged whether or not the
     * status changed, and only then does polling begin.
     */
    private fun applyAccountAndPoll(account: LpsAccount) {
        updateCardState(account, false)
        startAccountPoll()
    }

    private fun updateCardState(
        domainModel: LpsAccount,
        isAnyViewNeededToBeUpdated: Boolean
    ) {
        // A null previous value counts as a change. Otherwise the previous and new account
        // statuses are compared with equality.
        val statusChanged = accountState.value == null ||
                accountState.value?.second?.accountStatus != domainModel.accountStatus
        val isVeryFirstCardUpdate = accountState.value == null
        // Poll updates only log analytics when the account status has changed
        val logEvent = isAnyViewNeededToBeUpdated.not() || statusChanged
        // Expired, Declined, Canceled, Unknown, Rejected, DrawAvailable, Delinquent and Disbursed
        // log no analytics here.
        val newState = when (val status = domainModel.accountStatus) {
            is AccountStatus.Application -> {
                if (logEvent) {
                    amplitudeAnalytics.logEvent("Home Card")
                }
                LpsCardState.Application(status)
            }
            AccountStatus.PreApproval -> {
                // For PreApproval, an event is logged only when KYC is needed; otherwise nothing
                // is logged.
                if (logEvent && domainModel.needKyc) {
                    amplitudeAnalytics.logEvent("Home Card: KYC Needed")
                }
                LpsCardState.PreApproval(lpsStorage.getLpsId(), domainModel.needKyc)
            }
            AccountStatus.VerifyingKyc -> {
                if (logEvent) {
                    if (domainModel.needKyc) {
                        amplitudeAnalytics.logEvent("Home Card: KYC Needed")
                    } else {
                        amplitudeAnalytics.logEvent("Received KYC Photos")
                    }
                }
                LpsCardState.VerifyingKyc(lpsStorage.getLpsId(), domainModel.needKyc)
            }
            is AccountStatus.Approved -> {
                if (logEvent) {
                    amplitudeAnalytics.logEvent("Loan Offer: Qualified")
                }
                LpsCardState.Approved(status.credit)
            }
            is AccountStatus.DrawAvailable -> {
                // The first-withdraw check runs on every DrawAvailable update, polled ones
                // included.
                handleFirstWithdraw(domainModel)
                LpsCardState.DrawAvailable(
                    accountStatus = status,
                    isNegativeCreditVisible = status.payoffAmount.isGreaterThanZero()
                )
            }
            is AccountStatus.DrawConsent -> {
                // Navigation happens only when accountState was still null, so a later poll that
                // reaches DrawConsent does not open it. The flag is true only for drawCount 0.
                if (isVeryFirstCardUpdate) {
                    lpsWithdrawNavigator.showFirstDrawConsent(status.drawCount == 0)
                }
                LpsCardState.DrawConsent
            }
            is AccountStatus.Disbursement -> {
                if (logEvent) {
                    amplitudeAnalytics.logEvent("Home Card: Disbursement State")
                }
                // Cashout starts only on the very first update with a pending user action; later
                // Disbursement polls never restart it.
                if (isVeryFirstCardUpdate && domainModel.isDisbursementUserActionPending) {
                    startCashoutFlow(status.drawId)
                }
                LpsCardState.Disbursement(status, domainModel.isDisbursementUserActionPending)
            }
            AccountStatus.Expired -> LpsCardState.Expired
            AccountStatus.Declined -> LpsCardState.Declined
            is AccountStatus.Rejected -> {
                // There is no first-update guard here, so the popup is requested on every update
                // that carries Rejected, including each poll emission.
                declinedPopupDisplayer.show(status)
                LpsCardState.Rejected(status)
            }
            AccountStatus.Canceled -> LpsCardState.Canceled
            AccountStatus.DataProcessing -> {
                if (logEvent) {
                    amplitudeAnalytics.logEvent("Home Card: Approval Pending")
                }
                LpsCardState.DataProcessing
            }
            AccountStatus.Rescoring -> {
                if (logEvent) {
                    amplitudeAnalytics.logEvent("Home Card: Rescoring State")
                }
                LpsCardState.Rescoring(domainModel.creditLimit)
            }
            is AccountStatus.Delinquent -> LpsCardState.Delinquent(
                delinquent = status,
                isOverDue = status.maxAmount.isGreaterThanZero(),
                formattedDueDate = DueDateFormats.format(status.dueDate)
            )
            is AccountStatus.Disbursed -> LpsCardState.Disbursed(
                data = LpsDisbursedCardModel(
                    maxPayoffAmount = status.maxPayoffAmount,
                    dueDate = status.dueDate,
                    lpsId = lpsStorage.getLpsId(),
                    bannerAmount = status.payoffAmount
                )
            )
            AccountStatus.Unknown -> LpsCardState.Unknown
        }

        // The state is published before the alert handlers run. Each handler tests a different
        // type on the same first alert, so at most one of the three events fires per update.
        accountState.value = newState to domainModel
        handlePaymentAlert(domainModel)
        handleDisbursementFailedAlert(domainModel)
        handleCreditIncreaseAlert(domainModel)
    }
}
