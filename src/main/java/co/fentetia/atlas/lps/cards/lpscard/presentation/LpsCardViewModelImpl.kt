/*
 * Turns each loaded LpsAccount into an LpsCardUiState for the home screen and publishes it, paired
 * with its account, through cardStateLiveData, along with the analytics, dialogs and navigation
 * that depend on the account status. onAccountLoaded does one-time setup on its first call and
 * turns every later call into a refresh. handleAccountData then branches on accountStatus: most
 * statuses set their card at once, while VerifyingKyc, DrawConsent and Disbursement continue in an
 * Rx subscription or a launched coroutine. An account poll job is restarted with a
 * status-dependent interval when the status changes while the lifecycle is started, and onStop and
 * onCleared cancel it. Errors from every path end in handleSyncError, which either opens the
 * upgrade screen or passes the error and its retry to the actionable error navigator.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeNavigator
import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalyticsImpl
import co.fentetia.atlas.loans.card.domain.UpdateHomeLpsAnalyticsPropertiesUseCase
import co.fentetia.atlas.loans.card.domain.UpdateHomeLpsAnalyticsPropertiesUseCaseImpl
import co.fentetia.atlas.lps.cards.analytics.LpsCardAnalytics
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.delegate.LpsCardDelegate
import co.fentetia.atlas.lps.cards.disbursement.mapper.DisbursementUiStateMapper
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.ShouldShowLateFeePopUpUseCase
import co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper.DrawAvailableUiStateMapper
import co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper.DrawAvailableUiStateMapperImpl
import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.lpscard.LpsShowNewCreditLimitUseCase
import co.fentetia.atlas.lps.cards.lpscard.LpsShowPaymentReceivedUseCase
import co.fentetia.atlas.lps.cards.lpscard.domain.usecase.FetchKycRequirementInfoUseCase
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.atlas.lps.core.domain.model.Type
import co.fentetia.atlas.lps.core.domain.model.isUpgradeRequired
import co.fentetia.atlas.lps.core.domain.usecase.DismissLpsAlertUseCase
import co.fentetia.atlas.lps.core.domain.usecase.ExtractDSSDocumentNameOrNullUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCase
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedData
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedNavigator
import co.fentetia.atlas.lps.presentation.drawcanceled.DrawCanceledNavigator
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsTermsNavigator
import co.fentetia.atlas.lps.presentation.latefee.LateFeeNavigator
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryNavigator
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialog
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogNavigator
import co.fentetia.atlas.lps.presentation.productdemo.RealProductDemoDialogNavigator
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigator
import co.fentetia.atlas.synchronization.ReadDeviceDataFinishedEvent
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandler
import co.fentetia.atlas.uploading.documents.domain.IsSurveyInProcessUseCase
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsNavigator
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.showSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import vy.a_2
import java.util.Date

/**
 * Constructor parameters without val are stored in the properties declared near the end of the
 * class. Several injected interfaces are cast to concrete Impl or Real types inside the body, so
 * those casts hold only when those concrete classes are injected.
 */
class LpsCardViewModelImpl(
    private val lpsStorage: LpsStorage,
    internal val errorNavigator: ActionableErrorNavigator,
    internal val dismissLpsAlertUseCase: DismissLpsAlertUseCase,
    internal val lpsCardAnalytics: LpsCardAnalytics,
    internal val pollLpsAccountUseCase: PollLpsAccountUseCase,
    internal val serviceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCase,
    private val disbursementEnabled: Boolean,
    private val fetchKycRequirementInfoUseCase: FetchKycRequirementInfoUseCase,
    internal val securitySettings: SecuritySettings,
    private val productDemoDialogNavigator: ProductDemoDialogNavigator,
    internal val lpsGetAccountUseCase: LpsGetAccountUseCase,
    internal val lpsLineSummaryNavigator: LpsLineSummaryNavigator,
    private val homeAmplitudeAnalytics: HomeAmplitudeAnalyticsV2,
    private val lpsCardDelegate: LpsCardDelegate,
    internal val homeNavigator: HomeNavigator,
    private val deepLinkWelcomeNavigator: DeepLinkWelcomeNavigator,
    internal val isSurveyInProcessUseCase: IsSurveyInProcessUseCase,
    internal val uploadingDocumentsNavigator: UploadingDocumentsNavigator,
    internal val lpsInstallmentsTermsNavigator: LpsInstallmentsTermsNavigator,
    private val extractDssDocumentNameUseCase: ExtractDSSDocumentNameOrNullUseCase,
    private val updateHomeLpsAnalyticsPropertiesUseCase: UpdateHomeLpsAnalyticsPropertiesUseCase,
    internal val shouldShowLateFeePopUpUseCase: ShouldShowLateFeePopUpUseCase,
    internal val lateFeeNavigator: LateFeeNavigator,
    determineDrawConsentNextStepUseCase: DetermineDrawConsentNextStepUseCase,
    identifyDisbursementStatusUseCase: IdentifyDisbursementStatusUseCase,
    disbursementUiStateMapper: DisbursementUiStateMapper,
    drawAvailableUiStateMapper: DrawAvailableUiStateMapper,
    internal val lpsApplicationListener: LpsApplicationListener,
    listener: LpsPreApprovedCardListener,
    private val kycNavigationEventHandler: KycNavigationEventHandler,
    private val mapSyncLpsErrorTypeUseCase: MapSyncLpsErrorTypeUseCase,
    private val lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigator,
    private val lpsShowPaymentReceivedUseCase: LpsShowPaymentReceivedUseCase,
    private val lpsShowNewCreditLimitUseCase: LpsShowNewCreditLimitUseCase,
    private val disbursementFailedNavigator: DisbursementFailedNavigator,
    private val lpsDrawCanceledNavigator: DrawCanceledNavigator,
) : LpsCardViewModel(lpsApplicationListener, listener),
    MainCardDelegateErrorDisplayer {

    // Holds the current card and the account it was built from. Null means no card has been built
    // yet: onAccountLoaded sets it to null, and handleAccountData reads it to detect a first load
    // or a status change.
    override val cardStateLiveData = MutableLiveData<Pair<LpsCardUiState?, LpsAccount>?>()
    override val eventFlow = MutableSharedFlow<LpsCardViewModel.Effect>()
    // Passed to withLoading around the KYC requirement fetch in handleAccountData.
    override val lifecycleLiveData = MutableLiveData<Boolean>()
    // Overwritten by every successful KYC requirement result and read by reload. It stays null
    // until a VerifyingKyc account's fetch succeeds.
    internal var partnerVerificationId: String? = null

    private val disposables2 = a_2()
    // Set by onStart and cleared by onStop. handleAccountData restarts polling after a status
    // change only while it is true.
    private var isStarted: Boolean = false

    // Resumes partner linking with the stored verification id. A null or blank id goes to the
    // sync-error path instead, with a retry that does nothing.
    override fun reload() {
        val vId = partnerVerificationId
        if (!vId.isNullOrBlank()) {
            kycNavigationEventHandler.handleEvent(
                KycNavigationEvent.PartnerLinking.VN(vId)
            )
        } else {
            val error =
                IllegalStateException("LpsCardViewModelImpl: partnerVerificationId is missing")
            showError(error) {}
        }
    }

    // Fetches the account again; true shows the progress indicator while it loads.
    override fun setLoading(isLoading: Boolean) {
        Logger.info(this, "onRefreshAccountData, with loading? $isLoading")
        // setLoading returns without waiting for the refresh to finish.
        viewModelScope.launch {
            onRefreshAccountData(shouldShowLoading = isLoading)
        }
    }

    // Keeps at most one poll coroutine. startAccountPoll cancels the previous job before storing a
    // new one, and onStop and onCleared cancel it and set it back to null.
    private var pendingAccountPollJob: Job? = null
    // Records the PTP status passed to the first onAccountLoaded call; later calls return early
    // and leave it unchanged.
    private var lastPtpStatus: PtpStatus? = null
    // Only the first call does the setup: it copies analytics properties from the account, may
    // open document upload, clears the card state, starts listening for deeplinks and checks for a
    // service interruption. The isInitialized read here is the property declared below, not the
    // local of the same name in handleAccountData.
    override fun onAccountLoaded(account: LpsAccount, ptpStatus: PtpStatus?) {
        // Already initialized once: only refresh the account data with loading
        if (isInitialized) {
            setLoading(true)
            return
        } else {
            // If we didn't, set it to initialized
            isInitialized = true
        }
        // Reaches through the concrete use case to map the account to HomeAnalyticsData and
        // assigns it straight onto the concrete analytics object. Both casts require the Impl
        // classes at runtime.
        val analyticsPropertiesUseCase =
            updateHomeLpsAnalyticsPropertiesUseCase as UpdateHomeLpsAnalyticsPropertiesUseCaseImpl
        val homeAnalyticsData: HomeAnalyticsData =
            analyticsPropertiesUseCase.analyticsMapper.toHomeAnalyticsData(account)
        (analyticsPropertiesUseCase.analytics as HomeCardAnalyticsImpl).analyticsData =
            homeAnalyticsData
        val accountStatus: AccountStatus = account.accountStatus
        // Only an application whose status yields a DSS document name goes on to the
        // uploading-documents check; a null name skips it.
        if (accountStatus is AccountStatus.Application) {
            val dssTag = extractDssDocumentNameUseCase.extractDSSDocumentName(accountStatus)
            if (dssTag != null) {
                viewModelScope.launch {
                    navigateToUploadingDocumentsIfNeeded(accountStatus, dssTag)
                }
            }
        }

        lastPtpStatus = ptpStatus
        // Clear out the card state
        cardStateLiveData.value = null
        // Because the card state was just cleared, the next handleAccountData call sees both
        // isNewState and its local isInitialized as true. Deeplink listening starts only here,
        // since every later call returns early above.
        lpsCardDelegate.listenForDeeplinks(disposables2, this, viewModelScope)
        viewModelScope.launch { verifyServiceInterruption(account) }
    }

    // Set on the first onAccountLoaded call; no code in this class resets it to false.
    private var isInitialized = false

    // Example: a Rescoring account polls every 10 seconds and any other status every 30. The
    // coroutine it launches calls the Int overload, which is a different function.
    private fun startAccountPoll(accountStatus: AccountStatus) {
        val secondsInterval = if (accountStatus is AccountStatus.Rescoring) {
            10
        } else {
            30
        }

        // Cancelling first means a status change replaces the running poll instead of adding a
        // second one.
        pendingAccountPollJob?.cancel()
        pendingAccountPollJob = viewModelScope.launch { startAccountPoll(secondsInterval) }
    }

    // Every branch of handleAccountData publishes through here. LiveData.value must be set on the
    // main thread, which is why the KYC fetch observes on the UI scheduler before it calls this.
    internal fun updateCardState(cardState: LpsCardUiState, account: LpsAccount) {
        cardStateLiveData.value = Pair(cardState, account)
    }

    // isPostSync true means the call follows a sync. Then analytics events, welcome dialogs and
    // view events fire only if the status changed; a plain load (false) always fires them.
    // Example: a post-sync call whose status is still the same Approved value gives isNewState
    // false and shouldRequireUpdate false, so the Approved card is republished without the
    // Qualified event.
    fun handleAccountData(account: LpsAccount, isPostSync: Boolean) {

        val cardUiState: Pair<LpsCardUiState?, LpsAccount>? = cardStateLiveData.value
        // A state is new when there is no card yet, or when the stored account's status is not
        // equal to the incoming one.
        val isNewState: Boolean = cardUiState == null ||
            cardUiState.second.accountStatus != account.accountStatus

        // Restart polling when the status changed while started
        if (isNewState && isStarted) {
            startAccountPoll(account.accountStatus)
        }

        // True while no card state has been set yet
        val isInitialized = cardStateLiveData.value == null

        // When we are Post-Sync, prevents reloading the state unnecessarily.
        val shouldRequireUpdate: Boolean = !isPostSync || isNewState

        // The home viewed event is skipped for Disbursement while disbursement is enabled. With it
        // disabled, every required update logs the event, whatever the status.
        if (shouldRequireUpdate &&
            (account.accountStatus !is AccountStatus.Disbursement || !disbursementEnabled)
        ) {
            homeAmplitudeAnalytics.logHomeViewedEvent()
        }

        // Each status gets exactly one card here, except VerifyingKyc, DrawConsent and
        // Disbursement. Their handling continues in an Rx subscription or a launched coroutine
        // after this method returns, so the card may arrive later.
        when (val accountStatus: AccountStatus = account.accountStatus) {
            is AccountStatus.Application -> {
                if (shouldRequireUpdate) {
                    lpsCardAnalytics.trackEvent("Home Card")
                    // The welcome dialog's callback refreshes the account without the progress
                    // indicator.
                    deepLinkWelcomeNavigator.showWelcomeDialog { setLoading(false) }
                }

                updateCardState(LpsCardUiState.ApplicationCard(accountStatus), account)
            }

            AccountStatus.VerifyingKyc -> {
                val isKycRequired = account.needKyc

                // The fetch runs on the IO scheduler and delivers on the UI thread, with
                // lifecycleLiveData driving the loading state. The subscription is added to
                // disposables.
                val observer = fetchKycRequirementInfoUseCase.execute(isKycRequired)
                    .subscribeOnIo()
                    .observeOnUi()
                    .withLoading(lifecycleLiveData)
                    .subscribe(
                        { result ->
                            partnerVerificationId = result.partnerVerificationId
                            // Every success overwrites partnerVerificationId, even when the result
                            // then shows a card that does not use it.
                            val kycRequirementInfo = result.info
                            when (kycRequirementInfo) {
                                // Partner-linking results only swap the card and send no KYC
                                // analytics, matching the no-op cases in emitKycCard.
                                KycRequirementInfo.PARTNER_LINKING_IN_PROGRESS -> {
                                    updateCardState(
                                        LpsCardUiState.PartnerAccountLinkingCard.InProgress(
                                            account.accountId
                                        ),
                                        account
                                    )
                                }
                                KycRequirementInfo.PARTNER_LINKING_REQUIRED -> {
                                    updateCardState(
                                        LpsCardUiState.PartnerAccountLinkingCard.Required(
                                            account.accountId
                                        ),
                                        account
                                    )
                                }
                                else -> {
                                    if (account.accountStatus == AccountStatus.VerifyingKyc) {
                                        if (shouldRequireUpdate) {
                                            lpsCardAnalytics.emitKycCard(
                                                kycRequirementInfo
                                            )
                                        }

                                        updateCardState(
                                            LpsCardUiState.VerifyingKycCard(
                                                account.accountId,
                                                kycRequirementInfo
                                            ), account
                                        )
                                    }
                                }
                            }
                        },
                        { error ->
                            if (account.accountStatus == AccountStatus.VerifyingKyc) {
                                // When the fetch fails, the card falls back to
                                // AUTOMATED_KYC_REQUIRED and the error navigator gets a retry that
                                // reruns handleAccountData with the same account and isPostSync.
                                if (shouldRequireUpdate) {
                                    lpsCardAnalytics.emitKycCard(KycRequirementInfo.AUTOMATED_KYC_REQUIRED)
                                }

                                val kycRequirementInfo =
                                    KycRequirementInfo.AUTOMATED_KYC_REQUIRED

                                updateCardState(
                                    LpsCardUiState.VerifyingKycCard(
                                        account.accountId,
                                        kycRequirementInfo
                                    ), account
                                )

                                errorNavigator.handleExceptionOrShowOops(
                                    error,
                                    { handleAccountData(account, isPostSync) }
                                )
                            }
                        }
                    )
                disposables.add(observer)
            }

            is AccountStatus.Approved -> {
                if (shouldRequireUpdate) {
                    lpsCardAnalytics.trackEvent("Loan Offer: Qualified")
                }

                val credit = accountStatus.credit

                updateCardState(
                    LpsCardUiState.ApprovedCard(credit, shouldRequireUpdate),
                    account
                )
            }

            is AccountStatus.DrawAvailable -> {
                // The sign-request check goes through the concrete mapper's use case, so the cast
                // requires DrawAvailableUiStateMapperImpl. A pending sign request replaces the
                // draw card with the doc-signing-failed card.
                val drawAvailableMapper =
                    drawAvailableUiStateMapper as DrawAvailableUiStateMapperImpl
                val hasSignRequest: Boolean = drawAvailableMapper
                    .hasSignRequestForProductItemIdUseCase
                    .hasSignRequest(accountStatus.accountId)
                val cardState: LpsCardUiState = when (hasSignRequest) {
                    false -> LpsCardUiState.DrawAvailableCard(
                        accountStatus,
                        accountStatus.payoffAmount.isGreaterThanZero(),
                        shouldRequireUpdate
                    )
                    true -> LpsCardUiState.DocSigningState.DocSigningFailedCard(accountStatus)
                }

                if (cardState is LpsCardUiState.DrawAvailableCard) {
                    // Example: a last draw 5 days ago gives 5, which counts as within a week; 8
                    // days does not. A lastDrawOn after today gives a negative number, which also
                    // passes the check.
                    val daysSinceLastDraw: Int = Days.daysBetween(
                        LocalDate(account.lastDrawOn),
                        LocalDate(Date())
                    ).days

                    val isFirstWithdrawDone: Boolean = account.isFirstWithdrawDone
                    val preferences = (lpsStorage as LpsStorageImpl).preferences
                    val isProductTutorialFirstSeen =
                        preferences.getBoolean("md_first_tutorial_shown", false)
                    val isWithInWeek = daysSinceLastDraw <= 7

                    // The product demo shows only after the first withdrawal, within 7 days of the
                    // last draw, and while md_first_tutorial_shown is still false. Storing true
                    // right after showing it keeps it from appearing again for the same
                    // preferences.
                    if (isFirstWithdrawDone &&
                        !isProductTutorialFirstSeen &&
                        isWithInWeek
                    ) {
                        // The dialog uses the fragment manager of the concrete navigator, so this
                        // cast requires RealProductDemoDialogNavigator.
                        val supportFragmentManager =
                            (productDemoDialogNavigator as RealProductDemoDialogNavigator)
                                .fragmentManager
                        val dialog: DialogFragment = ProductDemoDialog()
                        dialog.isCancelable = false
                        dialog.showSafely(supportFragmentManager, "ProductDemoDialog")
                        preferences.putBooleanPreference("md_first_tutorial_shown", true)
                    }
                }

                if (shouldRequireUpdate &&
                    cardState is LpsCardUiState.DocSigningState.DocSigningFailedCard
                ) {
                    lpsCardAnalytics.trackEvent("Home Card: Doc Signing Failed")
                }

                updateCardState(cardState, account)
            }

            is AccountStatus.DrawConsent -> {
                // This branch sets no card itself. The consent state is handled in a coroutine
                // that receives this view model, the account and shouldRequireUpdate.
                viewModelScope.launch {
                    handleDrawConsentState(
                        this@LpsCardViewModelImpl,
                        account,
                        shouldRequireUpdate
                    )
                }
            }

            is AccountStatus.Drawn -> {
                updateCardState(
                    LpsCardUiState.DrawnCard(accountStatus, shouldRequireUpdate),
                    account
                )
            }

            is AccountStatus.Disbursement -> {
                if (shouldRequireUpdate) {
                    lpsCardAnalytics.trackEvent("Home Card: Disbursement State")
                }

                // Opens the cashout flow only before any card state was set and when the user action is pending
                if (isInitialized && account.isDisbursementUserActionPending) {
                    lpsCardDelegate.startCashoutFlow(
                        account,
                        accountStatus.drawId,
                        accountStatus.currentDrawAmount
                    )
                }

                // The disbursement handling runs in a coroutine, so it may run after the cashout
                // flow above has already started.
                viewModelScope.launch {
                    handleDisbursementState(
                        this@LpsCardViewModelImpl,
                        account,
                        accountStatus,
                        shouldRequireUpdate
                    )
                }
            }

            AccountStatus.Expired -> {
                updateCardState(LpsCardUiState.ExpiredCard(shouldRequireUpdate), account)
            }

            AccountStatus.Declined -> {
                updateCardState(LpsCardUiState.DeclinedCard, account)
            }

            is AccountStatus.Rejected -> {
                updateCardState(
                    LpsCardUiState.RejectedCard(
                        accountStatus,
                        shouldRequireUpdate,
                        account.productType
                    ),
                    account
                )
            }

            AccountStatus.Canceled -> {
                updateCardState(LpsCardUiState.CanceledCard, account)
            }

            AccountStatus.DataProcessing -> {
                if (shouldRequireUpdate) {
                    lpsCardAnalytics.trackEvent("Home Card: Approval Pending")
                }

                updateCardState(LpsCardUiState.DataProcessingCard, account)
            }

            AccountStatus.Rescoring -> {
                if (shouldRequireUpdate) {
                    lpsCardAnalytics.trackEvent("Home Card: Rescoring State")
                }

                updateCardState(LpsCardUiState.DataRescoringCard(account.creditLimit), account)
            }

            is AccountStatus.DecisionPending -> {
                updateCardState(LpsCardUiState.DecisionPending(shouldRequireUpdate), account)
            }

            is AccountStatus.Closed -> {
                updateCardState(LpsCardUiState.ClosedCard(accountStatus), account)
            }

            AccountStatus.Unknown -> {
                updateCardState(LpsCardUiState.UnknownCard, account)
            }
        }

        // Runs for every status; the late-fee helper gets only the status and makes its own
        // decision.
        viewModelScope.launch {
            showLateFeeDialogIfApplicable(account.accountStatus)
        }

        // The line's alerts show as dialogs on every load too, as the older card showed them; closing one dismisses it on
        // the server (the disbursement-failed sheet dismisses its alert itself).
        val onAlertClosed: (Long) -> Unit = { alertId -> viewModelScope.launch { onDialogDismissed(this, account, alertId) } }
        // Both use cases get the same callback, so closing either alert launches onDialogDismissed
        // with that alert's id.
        lpsShowPaymentReceivedUseCase.showPaymentReceived(account, onAlertClosed)
        lpsShowNewCreditLimitUseCase.showNewCreditLimit(account, onAlertClosed)
        // Only the first alert counts for a failed disbursement, and only on a line to draw.
        val firstAlert = account.alertData?.firstOrNull()
        val failedAmount = firstAlert?.disbursementFailed
        // Example: a DrawAvailable account whose first alert is DISBURSEMENT_FAILED with an amount
        // opens the sheet. The same alert in second place, or one with a null amount, shows
        // nothing.
        if (account.accountStatus is AccountStatus.DrawAvailable && firstAlert?.type == Type.DISBURSEMENT_FAILED && failedAmount != null) {
            disbursementFailedNavigator.show(DisbursementFailedData(firstAlert.alertId, account.accountId, failedAmount))
        }
        // A canceled draw's alert counts anywhere in the list, while a draw waits for consent or its cash-out.
        if (account.accountStatus is AccountStatus.DrawConsent || account.accountStatus is AccountStatus.Disbursement) {
            // Only the first DRAW_CANCELED alert found is shown, and closing it dismisses that
            // alert through onAlertClosed.
            account.alertData?.find { it.type == Type.DRAW_CANCELED }?.let { lpsDrawCanceledNavigator.show { onAlertClosed(it.alertId) } }
        }
    }

    // Handles the account as a plain load and starts polling whether or not the lifecycle is
    // started. Each ReadDeviceDataFinishedEvent then refreshes without the progress indicator, and
    // the subscription is added to disposables.
    fun observeDeviceDataUploadFinished(account: LpsAccount) {
        handleAccountData(account, false)

        startAccountPoll(account.accountStatus)
        val d = EventBus.subscribe(ReadDeviceDataFinishedEvent::class) {
            setLoading(false)
        }

        disposables.add(d)
    }

    // Runs handleSyncError inside a coroutine. displayError calls it directly instead, and when no
    // retry is given it uses a default retry that refreshes with the progress indicator.
    fun showError(e: Throwable, onRetry: () -> Unit) {
        viewModelScope.launch {
            handleSyncError(e, onRetry)
        }
    }

    override fun displayError(e: Throwable, retryAction: (() -> Unit)?) {
        handleSyncError(e, retryAction ?: { setLoading(true) })
    }

    override fun onActionResult(actionResult: ActionResult) {
        // Errors carried by the result go to displayError together with the retry that onError
        // supplies.
        actionResult.onError(viewModelScope) { error, retry -> displayError(error, retry) }
    }

    // Cancels and drops the poll job the same way onStop does, then calls d() on disposables2.
    override fun onCleared() {
        super.onCleared()
        // Copying the mutable property into a local lets the null check smart-cast it.
        val pendingAccountPollJob = pendingAccountPollJob
        if (pendingAccountPollJob != null) {
            pendingAccountPollJob.cancel()
        }
        this.pendingAccountPollJob = null
        disposables2.d()
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
    }

    // Stopping cancels polling. onStart does not restart it; only a later status change while
    // started, or observeDeviceDataUploadFinished, starts a new poll.
    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        val pendingAccountPollJob = pendingAccountPollJob
        if (pendingAccountPollJob != null) {
            pendingAccountPollJob.cancel()
        }
        this.pendingAccountPollJob = null
    }

    // Maps the error as an ACCOUNT_FAILED sync error. An upgrade-required type opens the upgrade
    // screen and drops onRetry; any other type goes to the error navigator together with onRetry.
    internal fun handleSyncError(error: Throwable, onRetry: () -> Unit) {
        val errorType = mapSyncLpsErrorTypeUseCase
            .mapToErrorType(SyncLpsErrorType.ACCOUNT_FAILED, error)
        if (errorType.isUpgradeRequired) {
            lpsUpgradeRequiredNavigator.launchActivity()
        } else {
            errorNavigator.handleExceptionOrShowOops(
                error,
                onRetry
            )
        }
    }

    // These constructor parameters are stored as properties during construction, like the ones
    // declared above. The internal ones are visible across the module.
    internal val identifyDisbursementStatusUseCase = identifyDisbursementStatusUseCase
    private val drawAvailableUiStateMapper = drawAvailableUiStateMapper
    private val disbursementUiStateMapper = disbursementUiStateMapper
    internal val determineDrawConsentNextStepUseCase = determineDrawConsentNextStepUseCase

    private companion object {

        /**
         * Example: KYC_NOT_REQUIRED tracks Received KYC Photos, and both partner-linking values
         * track nothing. Every other value, including the AUTOMATED_KYC_REQUIRED used on the error
         * path, tracks Home Card: KYC Needed.
         */
        private fun LpsCardAnalytics.emitKycCard(kycRequirementInfo: KycRequirementInfo) {
            when (kycRequirementInfo) {
                KycRequirementInfo.PARTNER_LINKING_REQUIRED -> {
                    // no-op
                }
                KycRequirementInfo.PARTNER_LINKING_IN_PROGRESS -> {
                    // no-op
                }
                KycRequirementInfo.KYC_NOT_REQUIRED -> {
                    trackEvent("Received KYC Photos")
                }
                else -> {
                    trackEvent("Home Card: KYC Needed")
                }
            }
        }
    }
}
