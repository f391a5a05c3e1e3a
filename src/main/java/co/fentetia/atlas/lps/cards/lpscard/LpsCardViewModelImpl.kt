/*
 * Drives the home card for an LPS account: each loaded LpsAccount becomes a PhoneFormatter state,
 * paired with that account, and is published through uiState, while loading tracks background
 * work. bindAccount starts the flow. It resets the state, binds the card delegate and runs a
 * service-interruption check. Only when no interruption is found, or the check fails, is the
 * account rendered, the poll started and upload events observed. Poll emissions and
 * onRefreshAccountData results both pass through handleAccountData, which also decides whether
 * analytics, navigation and alert dialogs fire. Dismissed alerts are cleared through the
 * repository, and onCleared ends the poll, the delegate's jobs and all Rx subscriptions.
 */
package co.fentetia.atlas.lps.cards.lpscard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.common.utilities.logger.Logger as AtlasLogger
import co.fentetia.atlas.card.delegate.CardDelegate
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeNavigator
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.cards.analytics.CardAnalytics
import co.fentetia.atlas.lps.cards.delegate.LpsCardDelegate
import co.fentetia.atlas.lps.cards.disbursed.LpsDisbursedCardModel
import co.fentetia.atlas.lps.core.CashoutFlow
import co.fentetia.atlas.lps.core.common.LpsSingletonHolder
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.Type
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeCardViewedEventUseCase
import co.fentetia.atlas.lps.core.domain.usecase.ServiceInterruptionDetectionUseCase
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedData
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedNavigator
import co.fentetia.atlas.lps.presentation.drawcanceled.DrawCanceledNavigator
import co.fentetia.atlas.lps.presentation.linesummary.LineSummaryNavigator
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogNavigator
import co.fentetia.atlas.lps.presentation.referralcredit.ReferralCreditNavigator
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.atlas.synchronization.DeviceDataUploadFinished
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.presentation.rx.withLoadingCompletable
import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.ptp.domain.models.PtpStatus
import dates.formatDate
import home.AlertListener
import co.fentetia.navigation.presentation.HomeNavigator
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import security.SecuritySettings
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import java.util.Date

/**
 * bindCardDelegate passes this object to lpsCardDelegate as its CardDelegate, so onError,
 * onAlertDismissed and the other overrides below serve as its callbacks.
 */
class LpsCardViewModelImpl @Inject constructor(
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ActionableErrorNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val amplitudeAnalytics: CardAnalytics,
    private val cashoutFlow: CashoutFlow,
    private val pollLpsAccountUseCase: PollLpsAccountUseCase,
    private val serviceInterruptionDetectionUseCase: ServiceInterruptionDetectionUseCase,
    private val lpsShowPaymentReceivedUseCase: LpsShowPaymentReceivedUseCase,
    private val lpsReferralCreditNavigator: ReferralCreditNavigator,
    private val lpsCardKycChecker: LpsCardKycChecker,
    private val securitySettings: SecuritySettings,
    private val disbursementFailedNavigator: DisbursementFailedNavigator,
    private val productDemoDialogNavigator: ProductDemoDialogNavigator,
    private val lpsDrawCanceledNavigator: DrawCanceledNavigator,
    private val lpsShowNewCreditLimitUseCase: LpsShowNewCreditLimitUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsLineSummaryNavigator: LineSummaryNavigator,
    private val lpsHomeCardViewedEventUseCase: LpsHomeCardViewedEventUseCase,
    private val lpsCardDelegate: LpsCardDelegate,
    private val homeNavigator: HomeNavigator,
    private val deepLinkWelcomeNavigator: DeepLinkWelcomeNavigator,
) : LpsAwaitingReapplyCardViewModel(lpsCardDelegate), AlertListener, CardDelegate {

    /**
     * Handle to the single running poll. startAccountPoll cancels it before launching a
     * replacement, and onCleared cancels it.
     */
    private var pollJob: Job? = null
    /**
     * Set by bindAccount and read only for Delinquent accounts to choose between the ActivePtp and
     * NoPtp states. As a lateinit, reading it before bindAccount throws.
     */
    lateinit var ptpStatus: PtpStatus
    /**
     * Holds every Rx subscription made here and is also handed to lpsCardDelegate, so disposing it
     * in onCleared ends both sides.
     */
    private val disposables = CompositeDisposable()
    /**
     * Filled by lpsCardDelegate through bindCardDelegate; this class only cancels these jobs in
     * onCleared.
     */
    private val launchedJobs = arrayListOf<Job>()
    /**
     * True while a chain wrapped with withLoading or withLoadingCompletable runs, or while a
     * refresh asked to show loading.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Null until the first account is rendered after bindAccount. handleAccountData compares
     * against the stored account's status to detect a change and uses null to recognise the first
     * load.
     */
    override val uiState: MutableLiveData<Pair<PhoneFormatter, LpsAccount>?> = MutableLiveData()

    private fun updatePollFrequency(accountStatus: AccountStatus) {
        // Rescoring polls every 10 seconds and every other status every 30; startRapidPoll uses
        // the same 10-second rate.
        val newPollRate = when (accountStatus) {
            is AccountStatus.Rescoring -> 10
            else -> 30
        }
        startAccountPoll(newPollRate)
    }

    /**
     * Asks lpsCardKycChecker on the IO thread and renders on the UI thread. If the check errors,
     * the kycRemoteState passed in is used instead, so the card is still rendered.
     */
    private fun checkIfKycNeeded(lpsAccount: LpsAccount, kycRemoteState: Boolean, executeSideEffects: Boolean) {
        addDisposable(
            lpsCardKycChecker.isKycNeeded(kycRemoteState)
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(this.loading)
                .subscribe(
                    { needKyc: Boolean ->
                        handleKycState(lpsAccount, needKyc, executeSideEffects)
                    },
                    { _ -> handleKycState(lpsAccount, kycRemoteState, executeSideEffects) }
                )
        )
    }

    /**
     * Central renderer for the first load, refreshes and poll emissions. It maps the status to a
     * PhoneFormatter state, fires analytics and navigation only when side effects are allowed, and
     * then runs every alert-dialog check.
     */
    private fun handleAccountData(lpsAccount: LpsAccount, fromPoll: Boolean) {
        // A status that differs from the one shown, or nothing shown yet, restarts the poll at the
        // rate for the new status.
        val newPollFrequencyNeeded = when (uiState.value?.second?.accountStatus == lpsAccount.accountStatus) {
            true -> false
            false -> true
        }
        if (newPollFrequencyNeeded) updatePollFrequency(lpsAccount.accountStatus)
        // Read before any uiState assignment below. It is true only for the first account rendered
        // after bindAccount reset uiState to null.
        val firstAccountLoad = uiState.value == null

        // Equivalent to !fromPoll || statusChanged. A poll repeating a Drawn status gives false,
        // so there is no analytics and isFeatureNew is false. A poll that moves to Expired, or any
        // refresh, gives true.
        val executeSideEffects = (fromPoll && !newPollFrequencyNeeded).not()
        if (executeSideEffects) lpsHomeCardViewedEventUseCase.execute(lpsAccount)

        when (val accountStatus = lpsAccount.accountStatus) {
            is AccountStatus.Application -> {
                if (executeSideEffects) {
                    amplitudeAnalytics.trackEvent("Home Card")
                    // The dialog's apply action goes through
                    // onClickApplyForLoanInWelcomeReferralDialog, which rechecks that the shown
                    // status is still Application.
                    deepLinkWelcomeNavigator.show(
                        onApply = {
                            onClickApplyForLoanInWelcomeReferralDialog()
                        }
                    )
                }

                uiState.value = PhoneFormatter.Application(accountStatus) to lpsAccount
            }

            // PreApproval and VerifyingKyc are rendered later in handleKycState once the KYC check
            // returns, so uiState keeps its previous value until then.
            AccountStatus.PreApproval -> checkIfKycNeeded(lpsAccount, lpsAccount.needKyc, executeSideEffects)

            AccountStatus.VerifyingKyc -> checkIfKycNeeded(lpsAccount, lpsAccount.needKyc, executeSideEffects)

            is AccountStatus.Approved -> {
                if (executeSideEffects) amplitudeAnalytics.trackEvent("Loan Offer: Qualified")
                // isFeatureNew follows executeSideEffects, so the card is marked new only on a
                // non-poll load or a status change.
                uiState.value = PhoneFormatter.Approved(
                    loanOffer = accountStatus.credit,
                    hasRepaidBeforeDpd = accountStatus.hasRepaidBeforeDpd,
                    isOnOneDrawOffer = lpsStorage.getProductType() == ProductType.ONE_DRAW,
                    isFeatureNew = executeSideEffects
                ) to lpsAccount
            }

            is AccountStatus.DrawAvailable -> {
                // Runs on every DrawAvailable update, including unchanged poll emissions; the
                // stored product-demo flag limits the demo to one showing.
                handleFirstWithdraw(lpsAccount)
                // The payoff button appears only when payoffAmount is above zero.
                uiState.value = PhoneFormatter.DrawAvailable(
                    status = accountStatus,
                    showPayoffButton = accountStatus.payoffAmount.isGreaterThanZero(),
                    isFeatureNew = executeSideEffects,
                    isOnOneDrawOffer = lpsStorage.getProductType() == ProductType.ONE_DRAW
                ) to lpsAccount
            }

            is AccountStatus.DrawConsent -> {
                // Navigation into the draw flow happens only on the first load after bindAccount,
                // so a poll repeating DrawConsent does not reopen it.
                if (firstAccountLoad) handleDrawConsent(accountStatus)
                uiState.value = PhoneFormatter.DrawConsent to lpsAccount
            }

            is AccountStatus.Drawn -> {
                uiState.value = PhoneFormatter.Drawn(accountStatus, executeSideEffects) to lpsAccount
            }

            is AccountStatus.Disbursement -> {
                if (executeSideEffects) {
                    amplitudeAnalytics.trackEvent("Home Card: Disbursement State")
                }

                // The cashout flow starts only on the first load while a user action is pending;
                // the same flag controls the card's button.
                if (firstAccountLoad && lpsAccount.isDisbursementUserActionPending) {
                    startCashoutFlow(accountStatus.drawId, accountStatus.currentDrawAmount)
                }

                uiState.value = PhoneFormatter.Disbursement(
                    accountStatus = accountStatus,
                    showButton = lpsAccount.isDisbursementUserActionPending
                ) to lpsAccount
            }

            AccountStatus.Expired -> {
                uiState.value = PhoneFormatter.Expired(executeSideEffects) to lpsAccount
            }

            AccountStatus.Declined -> uiState.value = PhoneFormatter.Declined to lpsAccount

            is AccountStatus.Rejected -> {
                uiState.value = PhoneFormatter.Rejected(
                    status = accountStatus,
                    isOnOneDrawOffer = lpsStorage.getProductType() == ProductType.ONE_DRAW,
                    isFeatureNew = executeSideEffects
                ) to lpsAccount
            }

            AccountStatus.Canceled -> uiState.value = PhoneFormatter.Canceled to lpsAccount

            AccountStatus.DataProcessing -> {
                if (executeSideEffects) amplitudeAnalytics.trackEvent("Home Card: Approval Pending")
                uiState.value = PhoneFormatter.DataProcessing to lpsAccount
            }

            AccountStatus.Rescoring -> {
                if (executeSideEffects) amplitudeAnalytics.trackEvent("Home Card: Rescoring State")
                uiState.value = PhoneFormatter.Rescoring(lpsAccount.creditLimit) to lpsAccount
            }

            is AccountStatus.Delinquent -> {
                // Depends on ptpStatus from bindAccount. Both variants carry whether maxAmount is
                // above zero and the formatted due date.
                uiState.value = when (val status = ptpStatus) {
                    is PtpStatus.ActivePtp -> PhoneFormatter.ActivePtp(
                        accountStatus,
                        status,
                        accountStatus.maxAmount.isGreaterThanZero(),
                        dueDate = accountStatus.dueDate.formatDate()
                    )
                    is PtpStatus.NoPtp -> PhoneFormatter.NoPtp(
                        accountStatus,
                        accountStatus.maxAmount.isGreaterThanZero(),
                        accountStatus.dueDate.formatDate(),
                        status
                    )
                } to lpsAccount
            }

            is AccountStatus.Disbursed -> {
                // The account id comes from lpsStorage, not from the LpsAccount being rendered.
                uiState.value = PhoneFormatter.Disbursed(
                    LpsDisbursedCardModel(
                        maxPayoffAmount = accountStatus.maxPayoffAmount,
                        dueDate = accountStatus.dueDate,
                        lpsStorage.getAccountId(),
                        payoffAmount = accountStatus.payoffAmount
                    )
                ) to lpsAccount
            }

            is AccountStatus.WaitingApproval -> uiState.value = PhoneFormatter.WaitingApproval to lpsAccount

            is AccountStatus.AwaitingReapply -> {
                uiState.value = PhoneFormatter.AwaitingReapply(accountStatus) to lpsAccount
            }

            is AccountStatus.DecisionPending -> {
                uiState.value = PhoneFormatter.DecisionPending(executeSideEffects) to lpsAccount
            }

            is AccountStatus.Closed -> {
                uiState.value = PhoneFormatter.Closed(accountStatus) to lpsAccount
            }

            AccountStatus.Unknown -> uiState.value = PhoneFormatter.Unknown to lpsAccount
        }

        // These checks run after every update, including each poll emission. The three local
        // checks inspect the account's alerts and status, and a dismissal reaches
        // onDialogDismissed to clear the alert.
        showPaymentReceivedDialogIfApplicable(lpsAccount)
        showDisbursementFailedDialogIfApplicable(lpsAccount)
        showCreditLimitDialogIfApplicable(lpsAccount)
        showReferralCreditDialogIfApplicable(lpsAccount)
        showDrawCancelledDialogIfApplicable(lpsAccount)
    }

    private fun handleDrawConsent(status: AccountStatus.DrawConsent) {
        // A ONE_DRAW product opens the line summary. Otherwise the withdraw screen opens, marked
        // as the first draw when drawCount is 0.
        if (lpsStorage.getProductType() == ProductType.ONE_DRAW) {
            lpsLineSummaryNavigator.navigate()
        } else {
            lpsWithdrawNavigator.navigate(isFirstDraw = status.drawCount == 0)
        }
    }

    /**
     * A failed interruption check is logged and the account is still loaded, so an error from that
     * service does not block the card.
     */
    private fun logInterruptionError(scope: CoroutineScope, error: Throwable?, lpsAccount: LpsAccount) {
        Logger.logError(scope, "Failed retrieving service interruption: ${error?.message}")
        handleAccountLoaded(lpsAccount)
    }

    private fun handleInterruptionResult(result: ServiceInterruptionDetectionUseCase.Result, lpsAccount: LpsAccount) {
        // Any other result leaves uiState at the null set by bindAccount and starts neither the
        // poll nor the upload listener.
        if (result == ServiceInterruptionDetectionUseCase.Result.NoInterruption) {
            handleAccountLoaded(lpsAccount)
        }
    }

    /**
     * Shares this view model's disposables, loading, scope and job list with lpsCardDelegate, so
     * the cleanup in onCleared also covers the delegate's work.
     */
    private fun bindCardDelegate() {
        lpsCardDelegate.bindCardDelegate(
            disposables = disposables,
            loading = loading,
            cardDelegate = this,
            coroutineScope = this.viewModelScope,
            launchedJobs = launchedJobs
        )
    }

    private fun observeDeviceDataUploadFinished() {
        // Each DeviceDataUploadFinished event triggers refreshAccountData. The subscription lives
        // in disposables and ends in onCleared.
        addDisposable(
            EventBus.subscribe(DeviceDataUploadFinished::class) {
                Logger.logInfo(this, "Refreshing LPS home card <---")
                refreshAccountData()
            }
        )
    }

    /**
     * On a first load handleAccountData has already restarted the poll, and updatePollFrequency
     * restarts it again at the same rate. startAccountPoll cancels the earlier job, so only one
     * poll runs.
     */
    private fun handleAccountLoaded(lpsAccount: LpsAccount) {
        handleAccountData(lpsAccount = lpsAccount, fromPoll = false)
        updatePollFrequency(lpsAccount.accountStatus)
        observeDeviceDataUploadFinished()
    }

    private fun showCreditLimitDialogIfApplicable(lpsAccount: LpsAccount) {
        lpsShowNewCreditLimitUseCase.execute(
            lpsAccount,
            ::onDialogDismissed
        )
    }

    /**
     * Shows the dialog only for DrawAvailable accounts, and only when the first alert is
     * DISBURSEMENT_FAILED with failure details; later alerts are not examined.
     */
    private fun showDisbursementFailedDialogIfApplicable(lpsAccount: LpsAccount) {
        val accountStatus = lpsAccount.accountStatus

        if (accountStatus !is AccountStatus.DrawAvailable) return

        if (lpsAccount.alertData.isNullOrEmpty()) return

        val alert = lpsAccount.alertData?.firstOrNull() ?: return

        if (alert.type == Type.DISBURSEMENT_FAILED && alert.disbursementFailed != null) {
            disbursementFailedNavigator.show(
                DisbursementFailedData(
                    alertId = alert.alertId,
                    lpsStorage.getAccountId(),
                    disbursementFailed = alert.disbursementFailed!!
                )
            )
        }
    }

    private fun showDrawCancelledDialogIfApplicable(lpsAccount: LpsAccount) {
        val accountStatus = lpsAccount.accountStatus
        if (accountStatus !is AccountStatus.DrawConsent &&
            accountStatus !is AccountStatus.Disbursement
        ) return

        // Unlike the other local checks, this searches the whole alert list and uses the first
        // DRAW_CANCELED alert, but only in DrawConsent or Disbursement.
        lpsAccount.alertData?.find { it.type == Type.DRAW_CANCELED }?.let { alert ->
            lpsDrawCanceledNavigator.show(dismissCallback = { onDialogDismissed(alert.alertId) })
        }
    }

    private fun showPaymentReceivedDialogIfApplicable(lpsAccount: LpsAccount) {
        lpsShowPaymentReceivedUseCase.execute(
            lpsAccount,
            ::onDialogDismissed
        )
    }

    /**
     * Runs on the UI thread when the KYC check finishes. Only PreApproval and VerifyingKyc produce
     * a state, and any other status on the captured account leaves uiState untouched.
     */
    private fun handleKycState(lpsAccount: LpsAccount, needsKyc: Boolean, executeSideEffects: Boolean) {
        when (lpsAccount.accountStatus) {
            AccountStatus.PreApproval -> {
                // PreApproval tracks only when KYC is needed. VerifyingKyc tracks one of two
                // events whenever side effects are allowed.
                if (executeSideEffects && needsKyc) amplitudeAnalytics.trackEvent("Home Card: KYC Needed")
                uiState.value = PhoneFormatter.KycNeeded(
                    lpsStorage.getAccountId(),
                    kycNeeded = needsKyc
                ) to lpsAccount
            }
            AccountStatus.VerifyingKyc -> {
                if (executeSideEffects) {
                    if (needsKyc) amplitudeAnalytics.trackEvent("Home Card: KYC Needed")
                    else amplitudeAnalytics.trackEvent("Received KYC Photos")
                }
                uiState.value = PhoneFormatter.KycVerifying(
                    lpsStorage.getAccountId(),
                    kycNeeded = needsKyc
                ) to lpsAccount
            }
            else -> {}
        }
    }

    /**
     * Shows the product demo once, when the first withdrawal is done and the last draw was at most
     * 7 days ago. A draw 3 days ago gives days = 3, so the dialog shows and the stored flag blocks
     * later showings. A draw 10 days ago gives 10, and nothing shows.
     */
    private fun handleFirstWithdraw(lpsAccount: LpsAccount) {
        val today = LocalDate(Date())
        val lastLpsDrawDate = LocalDate(lpsAccount.lastDrawOn)
        val days = Days.daysBetween(lastLpsDrawDate, today).days
        val isFirstWithdrawDone = lpsAccount.isFirstWithdrawDone

        if (isFirstWithdrawDone && !lpsStorage.isProductDemoSeen() && days <= 7) {
            productDemoDialogNavigator.show()
            lpsStorage.setProductDemoSeen(true)
        }
    }

    private fun showReferralCreditDialogIfApplicable(lpsAccount: LpsAccount) {
        // Only the first alert is checked. A REFERRAL_CREDIT alert with no payment amount throws
        // IllegalArgumentException instead of showing the dialog.
        val alert = lpsAccount.alertData?.firstOrNull()
        if (alert != null && alert.type == Type.REFERRAL_CREDIT) {
            lpsReferralCreditNavigator.show(
                transferredAmount = alert.payment ?: throw IllegalArgumentException("payment amount is null")
            ) {
                onDialogDismissed(alert.alertId)
            }
        }
    }

    private fun startAccountPoll(pollFrequency: Int) {
        // Cancelling first keeps at most one poll collecting, so a rate change replaces the poll
        // rather than adding a second one.
        pollJob?.cancel()
        // Each emitted account is rendered as a poll update, so side effects fire only when its
        // status differs from the one shown.
        pollJob = viewModelScope.launch {
            // The catch logs any upstream error and ends the flow. Polling then stays
            // stopped until startAccountPoll is called again, for example by a status change,
            // startRapidPoll or a reload.
            pollLpsAccountUseCase.execute(pollFrequencyInSeconds = pollFrequency)
                .catch { Logger.logError(this@LpsCardViewModelImpl, "LPS account poll failed: ${it.message}") }
                .collect { handleAccountData(it, true) }
        }
    }

    /**
     * Success needs no handling here; a failure is logged and shown through errorNavigator.
     * loading stays true while the Completable runs.
     */
    private fun startCashoutFlow(drawId: Long, amount: Money) {
        addDisposable(
            cashoutFlow.startLpsDisbursementFlow(lpsStorage.getAccountId(), drawId, amount)
                .subscribeOnIo()
                .observeOnUi()
                .withLoadingCompletable(loading)
                .subscribe(
                    { },
                    {
                        AtlasLogger.logError(
                            this,
                            "Could not start CashoutFlow from Multidraw: ${it.message}"
                        )
                        errorNavigator.showError(it)
                    }
                )
        )
    }

    /**
     * Checks for an interruption in the GLOBAL_LOC category. The returned Job only wraps adding
     * the Rx chain to disposables.
     */
    private fun verifyServiceInterruption(account: LpsAccount) = viewModelScope.launch {
        addDisposable(
            serviceInterruptionDetectionUseCase
                .execute(Category.GLOBAL_LOC)
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(loading)
                .subscribe(
                    { result ->
                        handleInterruptionResult(result, account)
                    },
                    { error ->
                        logInterruptionError(this, error, account)
                    }
                )
        )
    }

    /**
     * Reads the status shown when the apply action fires and does nothing unless it is still
     * Application.
     */
    override fun onClickApplyForLoanInWelcomeReferralDialog() {
        viewModelScope.launch {
            val accountStatus = uiState.value?.second?.accountStatus
            if (accountStatus is AccountStatus.Application) {
                this@LpsCardViewModelImpl.onApplyClicked(accountStatus)
            }
        }
    }

    /**
     * Clears the alert for the stored account id through the repository. Success is only logged; a
     * failure is logged and shown as an error.
     */
    override fun onDialogDismissed(alertId: Long) {
        viewModelScope.launch {
            val clearAlertResult = lpsRepository.clearAlert(
                DialogDismissData(
                    lpsStorage.getAccountId(),
                    alertId = alertId
                )
            )

            if (clearAlertResult is NetworkResult.Success) {
                AtlasLogger.logInfo(this, "dialog cleared")
            }

            if (clearAlertResult is NetworkResult.Failure) {
                val error = clearAlertResult.throwable
                AtlasLogger.logError(this, "There was an error clearing alert: ${error?.message}")
                errorNavigator.showError(error)
            }
        }
    }

    override fun startRapidPoll() {
        // Uses the 10-second rate whatever the status; the next status change restores the normal
        // rate through updatePollFrequency.
        startAccountPoll(10)
    }

    override fun onRefreshAccountData(shouldShowLoading: Boolean) {
        Logger.logDebug(this, "onRefreshAccountData, with loading? $shouldShowLoading")
        viewModelScope.launch {
            // loading is posted rather than set and is reset to false on both success and failure.
            loading.postValue(shouldShowLoading)

            val result = lpsGetAccountUseCase(securitySettings.personId)
            if (result is NetworkResult.Success) {
                val lpsAccount = result.data
                loading.postValue(false)
                // Rendered as a non-poll load, so analytics and the other side effects run. A
                // failure only logs and keeps the current card.
                handleAccountData(lpsAccount, false)
            }

            if (result is NetworkResult.Failure) {
                val error = result.throwable
                loading.postValue(false)
                Logger.logWarning(this, "Could not refresh lps account data | ${error?.message}")
            }
        }
    }

    /**
     * Entry point for a new account. Resetting uiState to null makes the next render a first load,
     * which enables the DrawConsent navigation and the Disbursement cashout start. Rendering waits
     * for the service-interruption check.
     */
    override fun bindAccount(account: LpsAccount, ptpStatus: PtpStatus) {
        LpsSingletonHolder.setLpsAccount(account)
        this.ptpStatus = ptpStatus
        uiState.value = null
        bindCardDelegate()
        verifyServiceInterruption(account)
    }

    override fun onCleared() {
        // Ends the poll first; the delegate's launched jobs and every Rx subscription, including
        // the EventBus listener, follow after super.onCleared.
        pollJob?.cancel()
        pollJob = null

        super.onCleared()
        launchedJobs.forEach { it.cancel() }
        disposables.dispose()
    }

    override fun onAlertDismissed(alertId: Long) {
        onDialogDismissed(alertId)
    }

    override fun onError(error: Throwable, retryAction: (() -> Unit)?) {
        // With no retry action, the error screen's action navigates home instead.
        if (retryAction == null) {
            errorNavigator.showError(error, { homeNavigator.navigateToHome() })
        } else {
            errorNavigator.showError(error, retryAction)
        }
    }
}
