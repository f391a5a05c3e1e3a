package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.card.delegate.BaseCardDelegate
import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.card.delegate.analytics.HomeInterruptionAnalytics
import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.constant.Amplitude.ExitValue
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.deeplink.withProgress
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.home.presentation.analytics.HomeAmplitudeAnalytics
import co.fentetia.atlas.home.presentation.analytics.HomeBrazeAnalytics
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.home.presentation.model.AggregatedStatusNone
import co.fentetia.atlas.home.presentation.model.AggregatesStatusLoanCompletedError
import co.fentetia.atlas.home.presentation.model.KycPendingUserInputUiStatus
import co.fentetia.atlas.home.presentation.model.KycRetryUiStatus
import co.fentetia.atlas.home.presentation.model.KycRetryUploadUiStatus
import co.fentetia.atlas.home.presentation.model.toLoanCardStatus
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalyticsImpl
import co.fentetia.atlas.loans.card.analytics.LoanCardsBrazeAnalytics
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapperImpl
import co.fentetia.atlas.loans.card.domain.UpdateLoanCardAnalyticsUseCase
import co.fentetia.atlas.loans.card.domain.UpdateLoanCardAnalyticsUseCaseImpl
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.model.isLatePayment
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas
import co.fentetia.atlas.loans.core.loans.approval.domain.mappers.OfferToLoanOfferMapper
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDeclined
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInDataProcessing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRejected
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid
import co.fentetia.atlas.loans.core.loans.domain.model.LoanThirdPartyCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.rails.domain.model.LoanStatusWithDocumentsDownload
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProvider
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProvider
import co.fentetia.atlas.talakyc.util.CountDownTimer
import co.fentetia.atlas.talakyc.util.CountDownTimerListener
import co.fentetia.atlas.userprofile.domain.UserProfileRepo
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import co.fentetia.common.payments.presentation.analytics.RepaymentAmplitudeAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.kyc.domain.KycState
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.preferences.SecuritySettings
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.ptp.domain.models.toRecoveriesAvailability
import co.fentetia.rateapp.RateAppDialogCounter
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import co.fentetia.thirdpartykyc.isAutoSdk
import co.fentetia.utilities.preferences.SecurePreferences

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import j30.n1_2

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LoanCardDelegate::class
)
class LoanCardDelegateImpl(
    val interruptionRepo: InterruptionRepo,
    val homeAmplitudeAnalytics: HomeAmplitudeAnalytics,
    private val loanFlow: LoanFlow,
    private val countDownTimer: CountDownTimer,
    private val brazeUserTracker: BrazeUserTracker,
    private val rateAppDialogCounter: RateAppDialogCounter,
    val securitySettings: SecuritySettings,
    val waiverOffersRepo: WaiverOffersRepo,
    val userProfileRepo: UserProfileRepo,
    private val offerToLoanOfferMapper: OfferToLoanOfferMapper,
    private val cddCashoutFlow: CDDCashoutFlow,
    val documentsDownloader: DocumentsDownloader,
    val homeInterruptionAnalytics: HomeInterruptionAnalytics,
    val interruptionAnalytics: InterruptionAnalytics,
    private val repaymentFlowTypeProvider: RepaymentFlowTypeProvider,
    private val loanCardsBrazeAnalytics: LoanCardsBrazeAnalytics,
    private val kycStartNavigationEventProvider: KycStartNavigationEventProvider,
    private val receiveNavigation: ReceiveNavigation,
    private val homeBrazeAnalytics: HomeBrazeAnalytics,
    private val repaymentAnalytics: RepaymentAnalytics,
    val getRecoveriesStatusUseCase: GetRecoveriesStatusUseCase,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val updateLoanCardAnalyticsUseCase: UpdateLoanCardAnalyticsUseCase,
) : BaseCardDelegate(),
    LoanCardDelegate {

    lateinit var errorDisplayer: MainCardDelegateErrorDisplayer
    private lateinit var countDownTimerListener: CountDownTimerListener
    private var aggregatedStatusInfo: AggregatedStatusInfo = AggregatedStatusNone
    private var showRatingDialogCallback: () -> Unit = {}
    private val installmentProgressCallback: (progress: Int) -> Unit = {}

    // Events
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    // receiveAsFlow hands each event to exactly one collector, and events sent while nothing
    // collects wait in the buffer rather than being dropped.
    private val eventFlow = eventChannel.receiveAsFlow()

    // Sending inside launch keeps callers from suspending; with Channel.BUFFERED (default capacity
    // 64) send only waits once 64 undelivered events are queued.
    fun emitEvent(event: Event) {
        launch {
            eventChannel.send(event)
        }
    }

    // Null for statuses that are not loan-based, such as AggregatedStatusNone.
    private fun currentInfo(): AggregatedLoanStatusInfo? =
        (aggregatedStatusInfo as? AggregatedLoanStatusInfo)

    override fun onStartKycClicked() = performStartKycOperations(initialKycState = KycState.Intro)

    override fun onRetryKycClicked() = performStartKycOperations(initialKycState = KycState.Intro)

    override fun onApplyAgainClicked() = performApplyForLoanOperations()

    override fun onApplyForLoanClicked() = performApplyForLoanOperations()

    override fun onHomeCardViewed() {
        homeAmplitudeAnalytics.trackHomeCardViewed()
    }

    override fun onCibilInfoClicked() {
        emitEvent(Event.NavigateToCibilInfo)
        homeAmplitudeAnalytics.trackCibilInfoClicked()
    }

    override fun onHelpCenterClicked() {
        emitEvent(Event.NavigateToHelpCenter)
        homeAmplitudeAnalytics.logExit(ExitValue.SUPPORT)
    }

    override fun onSendPaymentsEmailClicked() {
        emitEvent(Event.LaunchSendPaymentsEmailChooser)
    }

    override fun onMoreInfoClicked() {
        val loan = currentInfo()?.loan
        // Throws IllegalStateException for any other state, including no loan.
        check(loan is LoanInApplication || loan is LoanInDataProcessing || loan is LoanInScoring) {
            "More information button clicked from wrong loan state: ${currentInfo()?.loan}"
        }

        emitEvent(Event.NavigateToLoanPending)
        homeAmplitudeAnalytics.logExit(ExitValue.MORE_INFO_LOAN_IN_SCORING)
    }

    override fun onViewLoanDetailsClick() {
        val loan = currentInfo()?.loan
        if (loan !is LoanApproved) {
            error("Accept loan called with a wrong loan state: $loan")
        }

        // requireNotNull throws IllegalArgumentException only on a null list; an empty list
        // passes, and offers.first() then throws NoSuchElementException.
        val offers = requireNotNull(loan.offers) { "Offers list is empty" }

        // The first offer's metadata decides the route; null metadata or a false flag opens the
        // approval screen.
        if (offers.first().offersMetadata?.isCustomDueDateEnabled == true) {
            launch {
                emitEvent(Event.LaunchLoanDetailsScreen(offers.first(), loan.loanApplicationId, offers))
            }
        } else {
            emitEvent(Event.LaunchApprovalScreen(offers, loan.loanApplicationId))
        }

        homeAmplitudeAnalytics.logExit(ExitValue.CHECK_LOAN_INFO)
    }

    override fun onMakePaymentClicked() = proceedToPayment()

    override fun onLoanNotApprovedMoreInfoClicked(reasonCode: Int, data: ClosureData) {
        homeAmplitudeAnalytics.logExit(ExitValue.MORE_INFO_LOAN_REJECTION)
        // Throws NullPointerException when the status is not loan-based.
        val loan = currentInfo()!!

        // Only a positive count counts: 0 gives false, 2 gives true.
        val hasPreviousLoanDisbursments = loan.loan.previousLoanDisbursedCount > 0
        emitEvent(
            Event.LaunchLoanNotApprovedScreen(reasonCode, hasPreviousLoanDisbursments, data),
        )
    }

    // The retry action re-runs the whole call. The exit event is logged on every call, at
    // subscription time, not on success.
    fun startLoanApplication() {
        val disposable = loanFlow.startNewLoanApplication()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(
                { emitEvent(Event.LaunchLoanCreatedScreen(it)) },
                { errorDisplayer.showError(it) { startLoanApplication() } },
            )
        addDisposable(disposable)

        homeAmplitudeAnalytics.logExit(ExitValue.START_NEW_LOAN_APPLICATION)
    }

    fun continueLoanApplication(loan: LoanInApplication) {
        val disposable = loanFlow
            .continueApplication(loan, LoanFlowAtlas.getApplicationStep(loan))
            .subscribeOnIo()
            .observeOnUi()
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(
                { emitEvent(Event.LaunchLoanCreatedScreen(it)) },
                { errorDisplayer.showError(it) { continueLoanApplication(loan) } },
            )
        addDisposable(disposable)

        homeAmplitudeAnalytics.logExit(ExitValue.CONTINUE_LOAN_APPLICATION)
    }

    // Starts KYC only while the loan is verifying KYC and the KYC status still awaits user input.
    private fun startKycIfAllowed(initialKycState: KycState) {
        val loan = currentInfo()?.loan
        val isVerifyingKyc = loan is LoanVerifyingKYC
        val isLoanAndKycInfo = currentInfo() is AggregatedLoanStatusInfo.LoanAndKycInfo
        if (isVerifyingKyc && isLoanAndKycInfo) {
            val kycStatusInfo = currentInfo() as AggregatedLoanStatusInfo.LoanAndKycInfo
            if (kycStatusInfo.kycUiStatus is KycPendingUserInputUiStatus ||
                kycStatusInfo.kycUiStatus is KycRetryUploadUiStatus || kycStatusInfo.kycUiStatus is KycRetryUiStatus
            ) {
                performStartKycOperations(initialKycState)
            }
        }
    }

    // Throws IllegalStateException unless the loan is LoanVerifyingKYC, the info is LoanAndKycInfo
    // and the KYC status awaits user input or a retry.
    private fun performStartKycOperations(initialKycState: KycState) {
        val loan = currentInfo()?.loan
        if (loan !is LoanVerifyingKYC) {
            error("start Kyc called with a wrong loan state: $loan")
        }
        val kycStatusInfo = currentInfo() as? AggregatedLoanStatusInfo.LoanAndKycInfo
            ?: error("Aggregated Home Status State must be of type LoanAndKycInfo")
        check(
            kycStatusInfo.kycUiStatus is KycPendingUserInputUiStatus ||
                kycStatusInfo.kycUiStatus is KycRetryUploadUiStatus || kycStatusInfo.kycUiStatus is KycRetryUiStatus,
        ) {
            "kycUiStatus must be either of type KycPendingUserInputUiStatus or " +
                "KycRetryUploadUiStatus or KycRetryUiStatus"
        }
        val kycDocuments = kycStatusInfo.kycDocuments
        val isRepeatBorrower = loan.isRepeatBorrower()
        val disposable = kycStartNavigationEventProvider
            .provide(kycDocuments, initialKycState, isRepeatBorrower)
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(
                { emitEvent(Event.LaunchKycScreen(it, loan)) },
                { errorDisplayer.showError(it) { performStartKycOperations(initialKycState) } },
            )
        addDisposable(disposable)
    }

    private fun performApplyForLoanOperations() {
        val loan = currentInfo()?.loan
        // A disallowed state is shown through errorDisplayer with a retry instead of crashing.
        // Applying is allowed only with no loan or a loan in a terminal state (repaid, cancelled,
        // declined, third-party cancelled, rejected).
        try {
            check(
                loan == null || loan is LoanRepaid || loan is LoanCancelled ||
                    loan is LoanDeclined || loan is LoanThirdPartyCancelled || loan is LoanRejected,
            ) {
                "Cannot apply for a loan in the loan state: $loan"
            }
        } catch (exception: IllegalStateException) {
            errorDisplayer.showError(exception) { performApplyForLoanOperations() }
            return
        }
        launch {
            startLoanApplication()
        }
    }

    // Only LoanInApplication continues; any other state does nothing.
    private fun performCompleteApplicationOperations() {
        launch {
            val loan = currentInfo()?.loan
            if (loan is LoanInApplication) {
                continueLoanApplication(loan)
            }
        }
    }

    private fun proceedToPayment() {
        // Throws IllegalStateException when the status is not loan-based, before any analytics is
        // logged. A loan that is not a PayableLoan opens nothing, but the Braze click is still
        // tracked.
        val info = checkNotNull(currentInfo()) { "Cannot process MakePayment click since loan state is missing" }
        launch {
            val loan = info.loan
            if (loan is PayableLoan) {
                openRepaymentFlow(
                    info,
                    userProfileRepo.isLoanEligibleForAlternateWalletRepayment(),
                    loan,
                )
            }
        }
        homeBrazeAnalytics.trackMakePaymentClicked()

        // Click events for repayment analytics are logged only for Disbursed, LatePeriod and
        // GracePeriod; the casts require those exact implementations to be bound and throw
        // ClassCastException otherwise.
        when (aggregatedStatusInfo.toLoanCardStatus()) {
            is LoanCardStatus.Disbursed,
            is LoanCardStatus.LatePeriod,
            is LoanCardStatus.GracePeriod,
            -> {
                val analytics = repaymentAnalytics as RepaymentAnalyticsImpl
                (analytics.amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).logEvent(
                    RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents
                        .AMPLITUDE_EVENT_CLICK_MAKE_PAYMENT,
                )
                (analytics.brazeAnalytics as RepaymentBrazeAnalyticsImpl).logEvent(
                    RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents
                        .BRAZE_EVENT_CLICK_MAKE_PAYMENT
                        .event,
                )
            }

            else -> return
        }
    }

    private fun openRepaymentFlow(
        info: AggregatedLoanStatusInfo,
        isLoanEligibleForAlternateWalletRepayment: Boolean,
        loan: PayableLoan,
    ) {
        // For rails loans with downloadable documents, the contract and sanction-letter ids are
        // written onto the loan before it is wrapped in PayableEntity, so the repayment flow
        // receives them. Each id is set only when its source object is non-null.
        if (info is AggregatedLoanStatusInfo.LoanWithRailsInfo) {
            info.railsLoanModel.let { loanModel ->
                if (loanModel is LoanStatusWithDocumentsDownload) {
                    loan.apply {
                        loanModel.contractDetails?.let {
                            setLoanAgreementDocumentId(loanModel.contractDetails?.fileHandleId)
                        }
                        loanModel.documents?.let {
                            setSanctionLetterDocumentId(loanModel.documents?.sanctionLetterAndKfsId)
                        }
                    }
                }
            }
        }
        val payableEntity = PayableEntity.Loan(loan)
        val repaymentFlowType = repaymentFlowTypeProvider.provide(payableEntity)
        emitEvent(
            Event.NavigateToRepaymentFlow(
                RepaymentFlow.Step.INITIALIZATION,
                RepaymentFlow.StepParams(payableEntity, isLoanEligibleForAlternateWalletRepayment, true, false),
                repaymentFlowType,
            ),
        )
        homeAmplitudeAnalytics.logExit(ExitValue.REPAYMENT)
    }

    override fun onViewRecoveriesClicked(ptpStatus: PtpStatus) {
        // A null loan throws IllegalArgumentException; a non-payable loan is only reported through
        // errorDisplayer, with no retry action.
        val loan = currentInfo()?.loan
            ?: throw IllegalArgumentException("Cannot navigate to Recoveries screen because loan is null")
        if (loan !is PayableLoan) {
            errorDisplayer.showError(IllegalStateException("$loan is not a PayableLoan"), null)
            return
        }
        emitEvent(
            Event.NavigateToRecoveriesScreen(
                ptpStatus.toRecoveriesAvailability(),
                PayableData(PayableEntity.Loan(loan), ProductType.LOAN),
                LendingCardDelegateNavigator.ExtraRecoveriesDestination.NONE,
            ),
        )
    }

    // Must run before any click or navigation handler, because errorDisplayer and
    // countDownTimerListener are lateinit and throw UninitializedPropertyAccessException until set
    // here. Each call registers the navigation handlers below again.
    fun onAggregatedStatusInfoReceived(
        compositeDisposable: CompositeDisposable,
        mainCardDelegateErrorDisplayer: MainCardDelegateErrorDisplayer,
        countDownTimerListener: CountDownTimerListener,
        host: q8.a_2,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ) {
        this.compositeDisposable = compositeDisposable
        this.host = host
        errorDisplayer = mainCardDelegateErrorDisplayer
        this.countDownTimerListener = countDownTimerListener
        this.aggregatedStatusInfo = aggregatedStatusInfo

        // A completed-loan error only sends the user home; it skips all status analytics, but
        // navigation handlers are still registered below.
        when (aggregatedStatusInfo) {
            is AggregatesStatusLoanCompletedError -> emitEvent(Event.LaunchHomeScreen)
            else -> {
                val loanStatusModel = aggregatedStatusInfo.toLoanCardStatus()

                if (loanStatusModel is LoanCardStatus.KycProcessingBackend) {
                    // A null verificationAuthority fails the != true test, so the submit event is
                    // tracked for it too.
                    if (loanStatusModel.verificationAuthority?.isAutoSdk() != true) {
                        brazeUserTracker.trackEvent(
                            "View KYC: Submit",
                            mapOf(),
                        )
                    }
                }

                homeAmplitudeAnalytics.trackLoanCardStatus(loanStatusModel)

                val isLoanStatusModelDisbursed = loanStatusModel is LoanCardStatus.Disbursed

                // Used as a statement, so every other card status tracks nothing here.
                when (loanStatusModel) {
                    is LoanCardStatus.Disbursed -> repaymentAnalytics.trackRepaymentCardViewed(
                        loanStatusModel.isLatePayment(),
                        loanStatusModel.loanBalance.majorUnitAmount,
                    )
                    is LoanCardStatus.LatePeriod -> repaymentAnalytics.trackRepaymentCardViewed(
                        loanStatusModel.isLatePayment(),
                        loanStatusModel.loanBalance.majorUnitAmount,
                    )
                    is LoanCardStatus.GracePeriod -> repaymentAnalytics.trackRepaymentCardViewed(
                        loanStatusModel.isLatePayment(),
                        loanStatusModel.loanBalance.majorUnitAmount,
                    )
                }

                if (aggregatedStatusInfo is AggregatedLoanStatusInfo) {
                    // The running check keeps a repeated KycPendingBackend update from restarting
                    // a timer that is already counting.
                    if (loanStatusModel == LoanCardStatus.KycPendingBackend &&
                        !countDownTimer.running
                    ) {
                        countDownTimer.startTimerAndAddListener(this.countDownTimerListener)
                    }
                    // The rating callback runs only while KEY_DIALOG_SHOWN reads false; the flag
                    // is then written as true.
                    if (isLoanStatusModelDisbursed &&
                        !rateAppDialogCounter.securePreferences.getBoolean("KEY_DIALOG_SHOWN", false)
                    ) {
                        showRatingDialogCallback.invoke()
                        val editor = SecurePreferences.Editor()
                        editor.putBoolean("KEY_DIALOG_SHOWN", true)
                        editor.apply()
                    }
                }
                // A None card status offers the welcome dialog, passing the apply flow as its
                // action.
                if (aggregatedStatusInfo.toLoanCardStatus() is LoanCardStatus.None) {
                    emitEvent(Event.NavigateToDeeplinkWelcomeDialogIfPossible { performApplyForLoanOperations() })
                }

                // Non-loan statuses pass a null loan to the analytics mapper.
                val loan = when (val loanStatusInfo = aggregatedStatusInfo) {
                    is AggregatedLoanStatusInfo -> loanStatusInfo.loan
                    else -> null
                }
                // These casts require the Impl classes to be the bound implementations; any other
                // binding throws ClassCastException on every status update.
                val useCase = updateLoanCardAnalyticsUseCase as UpdateLoanCardAnalyticsUseCaseImpl
                val homeAnalyticsData = (useCase.analyticsDataMapper as LoanHomeAnalyticsDataMapperImpl).map(loan)
                (useCase.homeCardAnalytics as HomeCardAnalyticsImpl).homeAnalyticsData = homeAnalyticsData
            }
        }

        onNavigationOf(Navigation.Payment) { proceedToPayment() }
        onNavigationOf(Navigation.StartDisbursement) { onContinueFromLoanDisbursingClicked() }
        onNavigationOf(Navigation.LoanOfferScreen) { onViewLoanDetailsClick() }
        onNavigationOf(Navigation.LoanRejected) { performApplyForLoanOperations() }
        onNavigationOf(Navigation.LoanPending) { onMoreInfoClicked() }
        onNavigationOf(Navigation.CompleteLoanApplication) { performCompleteApplicationOperations() }
        onNavigationOf(Navigation.StartKyc) { startKycIfAllowed(KycState.Intro) }
        onNavigationOf(Navigation.SubmitKyc) { startKycIfAllowed(KycState.Intro) }
        // The recoveries status is fetched inside launch before navigating.
        onNavigationOf(Navigation.RecoveriesOptions) { launch { onViewRecoveriesClicked(getRecoveriesStatusUseCase()) } }
        onNavigationOf(Navigation.PayPartial) { proceedToPayment() }
        onNavigationOf(Navigation.ContactChannels) { onHelpCenterClicked() }
        onNavigationOf(Navigation.PaymentPlanCreation) { launch { onViewRecoveriesClicked(getRecoveriesStatusUseCase()) } }
    }

    private fun onNavigationOf(navigation: Navigation, action: () -> Unit) {
        launch(n1_2.f) {
            receiveNavigation.receive(navigation).collect { action() }
        }
    }

    // Loans in progress or disbursed have no action for this button.
    fun onLoanCardButtonClicked() {
        when (currentInfo()?.loan) {
            is LoanInApplication -> performCompleteApplicationOperations()
            null,
            is LoanRepaid,
            is LoanCancelled,
            is LoanDeclined,
            is LoanThirdPartyCancelled,
            is LoanRejected,
            -> performApplyForLoanOperations()

            else -> {}
        }
    }

    fun onContinueFromLoanDisbursingClicked() {
        // Throws NullPointerException when the status is not loan-based.
        val info = currentInfo()!!
        val disposable = cddCashoutFlow
            .startCashout(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(
                { emitEvent(Event.NavigateFromProgressStatus(it)) },
                { errorDisplayer.showError(it) { onContinueFromLoanDisbursingClicked() } },
            )

        addDisposable(disposable)

        homeAmplitudeAnalytics.logExit(ExitValue.SUBMIT_BANK_AND_SIGN)
    }

    companion object {
        /**
         * True for any repaid loan, or for any loan with at least one earlier disbursement; a
         * first loan in progress with a count of 0 gives false, and null gives false.
         */
        private fun Loan?.isRepeatBorrower(): Boolean =
            this != null && (this is LoanRepaid || previousLoanDisbursedCount > 0)
    }
}
