/*
 * Drives the home-screen loan card: it keeps the aggregated loan status handed to start, turns
 * card clicks and navigation requests into Event values sent through a buffered channel, and
 * starts loan, KYC, cashout and repayment flows. start must run before any other method, because
 * it sets the disposables, coroutine scope, error displayer, timer listener and status that the
 * other methods read. Click handlers read the stored status through currentInfo and either emit an
 * Event, subscribe to an Rx flow shown with progress and tracked by addDisposable, or throw when
 * the loan is in a state the action does not fit. Analytics calls run alongside most actions,
 * several of them through downcasts to concrete analytics classes.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.analytics.braze.BrazeUserTracker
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

import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Anvil binds this class as the LoanCardDelegate implementation in the ActivityScope graph, so
 * injection sites ask for the interface rather than this class.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LoanCardDelegate::class
)
class LoanCardDelegateImpl(
    val interruptionRepo: InterruptionRepo,
    override val homeAmplitudeAnalytics: HomeAmplitudeAnalytics,
    private val loanFlow: LoanFlow,
    override val timer: CountDownTimer,
    private val brazeUserTracker: BrazeUserTracker,
    private val rateAppDialogCounter: RateAppDialogCounter,
    val securitySettings: SecuritySettings,
    val waiverOffersRepo: WaiverOffersRepo,
    val userProfileRepo: UserProfileRepo,
    private val offerToLoanOfferMapper: OfferToLoanOfferMapper,
    private val cddCashoutFlow: CDDCashoutFlow,
    override val documentsDownloader: DocumentsDownloader,
    val homeInterruptionAnalytics: HomeInterruptionAnalytics,
    val interruptionAnalytics: InterruptionAnalytics,
    private val repaymentFlowTypeProvider: RepaymentFlowTypeProvider,
    val loanCardsBrazeAnalytics: LoanCardsBrazeAnalytics,
    private val kycStartNavigationEventProvider: KycStartNavigationEventProvider,
    val receiveNavigation: ReceiveNavigation,
    private val homeBrazeAnalytics: HomeBrazeAnalytics,
    private val repaymentAnalytics: RepaymentAnalytics,
    val getRecoveriesStatusUseCase: GetRecoveriesStatusUseCase,
    val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val updateLoanCardAnalyticsUseCase: UpdateLoanCardAnalyticsUseCase,
) : BaseCardDelegate(),
    LoanCardDelegate {

    /**
     * Assigned in start; the apply-for-loan and recoveries paths pass state errors to it instead
     * of throwing, so it must be set before those run.
     */
    lateinit var errorDisplayer: MainCardDelegateErrorDisplayer
    /**
     * Assigned in start and handed to the shared timer only when the card shows KycPendingBackend.
     */
    private lateinit var countDownTimerListener: CountDownTimerListener
    /**
     * Replaced on every start call; each click handler reads the latest value through currentInfo.
     */
    private var aggregatedStatusInfo: AggregatedStatusInfo = AggregatedStatusNone
    /**
     * No-op until the host assigns it; start invokes it at most once per call, for a disbursed
     * loan whose dialog-shown flag is still false.
     */
    override var onRatingDialogRequested: () -> Unit = {}
    private val installmentProgressCallback: (progress: Int) -> Unit = {}

    // Events
    val eventChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector. The buffered channel holds events sent
     * before anyone collects, up to its default capacity.
     */
    override val events = eventChannel.receiveAsFlow()

    /**
     * Click handlers are not suspending, so the send runs in a coroutine built by EmitEventBlock;
     * the call returns before the event is delivered.
     */
    override fun emitEvent(event: Event) {
        launch(block = EmitEventBlock(this, event))
    }

    /**
     * The safe cast yields null for any status that is not an AggregatedLoanStatusInfo, which the
     * callers treat as having no loan.
     */
    private fun currentInfo(): AggregatedLoanStatusInfo? =
        (aggregatedStatusInfo as? AggregatedLoanStatusInfo)

    override val currentLoanStatusInfo: AggregatedLoanStatusInfo?
        get() = currentInfo()

    /**
     * The start, submit and retry KYC clicks all begin at KycState.Intro and pass the same state
     * checks.
     */
    override fun onStartKycClick() = performStartKycOperations(initialKycState = KycState.Intro)

    override fun onSubmitKycClick() = performStartKycOperations(initialKycState = KycState.Intro)

    override fun onNextKycRetryClick() = performStartKycOperations(initialKycState = KycState.Intro)

    override fun onReapplyForLoanClick() = performApplyForLoanOperations()

    override fun onApplyForLoanClick() = performApplyForLoanOperations()

    /**
     * Tracks the status from the last start call, not a freshly loaded one.
     */
    fun onHomeCardViewed() {
        homeAmplitudeAnalytics.trackLoanStatus(aggregatedStatusInfo.toLoanCardStatus())
    }

    override fun onCibilInfoClick() {
        emitEvent(Event.NavigateToCibilInfo)
        homeAmplitudeAnalytics.trackCibilShown()
    }

    override fun onContactUsClick() {
        emitEvent(Event.NavigateToHelpCenter)
        homeAmplitudeAnalytics.logExit(ExitValue.CONTACT_SUPPORT)
    }

    override fun onPaymentEmailClick() {
        emitEvent(Event.LaunchSendPaymentsEmailChooser)
    }

    /**
     * check throws IllegalStateException for a null loan or any state other than in application,
     * data processing or scoring, so nothing is emitted or logged in that case.
     */
    override fun onMoreInformationClick() {
        val loan = currentInfo()?.loan
        check(loan is LoanInApplication || loan is LoanInDataProcessing || loan is LoanInScoring) {
            "More information button clicked from wrong loan state: ${currentInfo()?.loan}"
        }

        emitEvent(Event.NavigateToLoanPending)
        homeAmplitudeAnalytics.logExit(ExitValue.MORE_INFO_LOAN_IN_SCORING)
    }

    /**
     * error throws unless the loan is LoanApproved, after which loan is smart-cast. A null offers
     * list throws IllegalArgumentException, and first() throws on an empty one. The
     * custom-due-date flag of the first offer picks between a launched
     * LoanCardDelegateImplOnViewLoanDetailsClick2 and a direct approval-screen event.
     */
    override fun onViewLoanDetailsClick() {
        val loan = currentInfo()?.loan
        if (loan !is LoanApproved) {
            error("Accept loan called with a wrong loan state: $loan")
        }

        val offers = requireNotNull(loan.offers) { "Offers list is empty" }

        if (offers.first().offersMetadata?.isCustomDueDateEnabled == true) {
            launch { LoanCardDelegateImplOnViewLoanDetailsClick2(this@LoanCardDelegateImpl, loan, offers)() }
        } else {
            emitEvent(Event.LaunchApprovalScreen(offers, loan.loanApplicationId))
        }

        homeAmplitudeAnalytics.logExit(ExitValue.CHECK_LOAN_INFORMATION)
    }

    override fun onMakePaymentClick() = proceedToPayment()

    override fun onForeclosureClick() = proceedToPayment()

    /**
     * The !! throws when the stored status carries no loan info. A previousLoanDisbursedCount of 2
     * gives true, and 0 gives false.
     */
    override fun onClosureClicked(reasonCode: Int, data: ClosureData?) {
        homeAmplitudeAnalytics.logExit(ExitValue.MORE_INFO_LOAN_REJECTION)
        val loan = currentInfo()!!

        val hasPreviousLoanDisbursments = loan.loan.previousLoanDisbursedCount > 0
        emitEvent(
            Event.LaunchLoanNotApprovedScreen(reasonCode, hasPreviousLoanDisbursments, data),
        )
    }

    /**
     * The loan flow subscribes on the io scheduler and its results are observed on the main
     * thread. The disposable joins the set passed to start, and the exit event is logged at once,
     * before the flow produces anything.
     */
    fun startLoanApplication() {
        val disposable = loanFlow.startNewLoanApplication()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(LoanFlowEventHandler(this), StartLoanApplicationErrorHandler(this))
        addDisposable(disposable)

        homeAmplitudeAnalytics.logExit(ExitValue.START_NEW_APPLICATION)
    }

    /**
     * Follows the same subscription pattern as startLoanApplication through the subscribeOnIo and
     * observeOnUi helpers. The error handler also receives the loan being continued.
     */
    fun continueLoanApplication(loan: LoanInApplication) {
        val disposable = loanFlow
            .continueApplication(loan)
            .subscribeOnIo()
            .observeOnUi()
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(LoanFlowEventHandler(this), ContinueLoanApplicationErrorHandler(this, loan))
        addDisposable(disposable)

        homeAmplitudeAnalytics.logExit(ExitValue.CONTINUE_APPLICATION)
    }

    // Starts KYC only while the loan is verifying KYC and the KYC status still awaits user input.
    fun startKycIfAllowed(initialKycState: KycState) {
        val loan = currentInfo()?.loan
        val isVerifyingKyc = loan is LoanVerifyingKYC
        val isLoanAndKycInfo = currentInfo() is AggregatedLoanStatusInfo.LoanAndKycInfo
        if (isVerifyingKyc && isLoanAndKycInfo) {
            // The cast cannot fail here, because isLoanAndKycInfo was checked first.
            val kycStatusInfo = currentInfo() as AggregatedLoanStatusInfo.LoanAndKycInfo
            // These are the same three statuses that performStartKycOperations requires, so this
            // guard skips the call in exactly the cases where its check would throw.
            if (kycStatusInfo.kycUiStatus is KycPendingUserInputUiStatus ||
                kycStatusInfo.kycUiStatus is KycRetryUploadUiStatus || kycStatusInfo.kycUiStatus is KycRetryUiStatus
            ) {
                performStartKycOperations(initialKycState)
            }
        }
    }

    /**
     * This method throws through error or check on a wrong loan type, a status without KYC info,
     * or any other KYC UI status. It then asks the provider for the navigation event built from
     * the KYC documents, start state and repeat-borrower flag.
     */
    fun performStartKycOperations(initialKycState: KycState) {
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
        // The loan here is LoanVerifyingKYC and not LoanRepaid, so the result is simply
        // previousLoanDisbursedCount > 0.
        val isRepeatBorrower = loan.isRepeatBorrower()
        val disposable = kycStartNavigationEventProvider
            .getKycEvent(kycDocuments, initialKycState, isRepeatBorrower)
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(KycNavigationHandler(this, loan), KycErrorHandler(this, initialKycState))
        addDisposable(disposable)
    }

    /**
     * Applying is allowed only with no loan or with a repaid, cancelled, declined,
     * third-party-cancelled or rejected loan. Any other state is caught and passed to
     * errorDisplayer together with LoanCardDelegateImplPerformApplyForLoanOperations2, and no
     * coroutine is launched.
     */
    private fun performApplyForLoanOperations() {
        val loan = currentInfo()?.loan
        try {
            check(
                loan == null || loan is LoanRepaid || loan is LoanCancelled ||
                    loan is LoanDeclined || loan is LoanThirdPartyCancelled || loan is LoanRejected,
            ) {
                "Cannot apply for a loan in the loan state: $loan"
            }
        } catch (exception: IllegalStateException) {
            errorDisplayer.displayError(exception, LoanCardDelegateImplPerformApplyForLoanOperations2(this))
            return
        }
        launch { LoanCardDelegateImplPerformApplyForLoanOperations3(this@LoanCardDelegateImpl, loan)(this) }
    }

    /**
     * A null loan gives false, a LoanRepaid gives true whatever its count, and any other loan
     * gives true only when previousLoanDisbursedCount is above 0.
     */
    fun isRepeatLoan(loan: Loan?) = loan.isRepeatBorrower()

    private fun performCompleteApplicationOperations() {
        launch { LoanCardDelegateImplPerformCompleteApplicationOperations1(this@LoanCardDelegateImpl)(this) }
    }

    /**
     * A missing loan status throws IllegalStateException. Otherwise the payment flow is launched
     * and the Braze click is tracked for every state. The repayment Amplitude and Braze click
     * events are logged only for the Disbursed, LatePeriod and GracePeriod card statuses.
     */
    private fun proceedToPayment() {
        val info = checkNotNull(currentInfo()) { "Cannot process MakePayment click since loan state is missing" }
        launch { proceedToPaymentFlow(this@LoanCardDelegateImpl, info) }
        homeBrazeAnalytics.trackMakePaymentClicked()

        when (aggregatedStatusInfo.toLoanCardStatus()) {
            is LoanCardStatus.Disbursed,
            is LoanCardStatus.LatePeriod,
            is LoanCardStatus.GracePeriod,
            -> {
                val analytics = repaymentAnalytics as RepaymentAnalyticsImpl
                (analytics.amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).logEvent(
                    RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents
                        .AMPLITUDE_EVENT_CLICK_MAKE_PAYMENT.eventName,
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

    /**
     * For rails info whose model supports document download, the agreement and sanction-letter ids
     * are written onto the passed loan before it is wrapped. Each id is written only when its
     * source object is non-null. The flow type is then chosen from the wrapped entity, and
     * navigation starts at the INITIALIZATION step.
     */
    fun openRepaymentFlow(
        info: AggregatedLoanStatusInfo,
        isLoanEligibleForAlternateWalletRepayment: Boolean,
        loan: PayableLoan,
    ) {
        if (info is AggregatedLoanStatusInfo.LoanWithRailsInfo) {
            info.railsLoanModel.let { loanModel ->
                if (loanModel is LoanStatusWithDocumentsDownload) {
                    loan.apply {
                        loanModel.contractDetails?.let {
                            loanAgreementDocumentId = loanModel.contractDetails?.fileHandleId
                        }
                        loanModel.documents?.let {
                            sanctionLetterDocumentId = loanModel.documents?.sanctionLetterAndKfsId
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

    /**
     * A null loan throws IllegalArgumentException. A loan that is not a PayableLoan goes to
     * errorDisplayer with no retry action, and no event is emitted.
     */
    override fun onRecoveriesButtonClick(ptpStatus: PtpStatus) {
        val loan = currentInfo()?.loan
            ?: throw IllegalArgumentException("Cannot navigate to Recoveries screen because loan is null")
        if (loan !is PayableLoan) {
            errorDisplayer.displayError(IllegalStateException("$loan is not a PayableLoan"), null)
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

    /**
     * The fields are assigned first because every later step may emit events, launch coroutines or
     * use the error displayer. A completed-with-error status only sends the card to the home
     * screen and skips all status analytics. The navigation handlers are registered in both cases.
     */
    override fun start(
        disposables: CompositeDisposable,
        timerListener: CountDownTimerListener,
        mainCardDelegateErrorDisplayer: MainCardDelegateErrorDisplayer,
        coroutineScope: CoroutineScope,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ) {
        this.compositeDisposable = disposables
        this.coroutineScope = coroutineScope
        errorDisplayer = mainCardDelegateErrorDisplayer
        this.countDownTimerListener = timerListener
        this.aggregatedStatusInfo = aggregatedStatusInfo

        when (aggregatedStatusInfo) {
            is AggregatesStatusLoanCompletedError -> emitEvent(Event.LaunchHomeScreen)
            else -> {
                val loanStatusModel = aggregatedStatusInfo.toLoanCardStatus()

                // The `!= true` test means a null verification authority also counts as not auto
                // SDK, so the Braze event is sent.
                if (loanStatusModel is LoanCardStatus.KycProcessingBackend) {
                    if (loanStatusModel.verificationAuthority?.isAutoSdk() != true) {
                        brazeUserTracker.trackEvent(
                            "View KYC: Submit",
                            mapOf(),
                        )
                    }
                }

                homeAmplitudeAnalytics.trackLoanStatus(loanStatusModel)

                val isLoanStatusModelDisbursed = loanStatusModel is LoanCardStatus.Disbursed

                // The three repayment states report the same pair to trackHomeCard: the
                // late-payment flag and the balance in major units.
                when (loanStatusModel) {
                    is LoanCardStatus.Disbursed -> repaymentAnalytics.trackHomeCard(
                        loanStatusModel.isLatePayment(),
                        loanStatusModel.loanBalance.majorUnitAmount,
                    )
                    is LoanCardStatus.LatePeriod -> repaymentAnalytics.trackHomeCard(
                        loanStatusModel.isLatePayment(),
                        loanStatusModel.loanBalance.majorUnitAmount,
                    )
                    is LoanCardStatus.GracePeriod -> repaymentAnalytics.trackHomeCard(
                        loanStatusModel.isLatePayment(),
                        loanStatusModel.loanBalance.majorUnitAmount,
                    )
                    else -> {}
                }

                // The timer starts only while it is not already running, so a repeated start call
                // for a KYC-pending card leaves a running countdown alone.
                if (aggregatedStatusInfo is AggregatedLoanStatusInfo) {
                    if (loanStatusModel == LoanCardStatus.KycPendingBackend &&
                        !timer.running
                    ) {
                        timer.startTimerAndAddListener(this.countDownTimerListener)
                    }
                    // The flag is read from rateAppDialogCounter.preferences. After the dialog is
                    // requested, true is written through a new SecurePreferences.Editor.
                    if (isLoanStatusModelDisbursed &&
                        !rateAppDialogCounter.preferences.getBoolean("KEY_DIALOG_SHOWN", false)
                    ) {
                        onRatingDialogRequested.invoke()
                        val editor = SecurePreferences.Editor()
                        editor.putBoolean("KEY_DIALOG_SHOWN", true)
                        editor.apply()
                    }
                }
                // A card with no loan status may show a welcome dialog. Its action goes through
                // the same apply checks as the apply button.
                if (aggregatedStatusInfo.toLoanCardStatus() is LoanCardStatus.None) {
                    emitEvent(Event.NavigateToDeeplinkWelcomeDialogIfPossible { performApplyForLoanOperations() })
                }

                // Non-loan statuses map to a null loan, which the data mapper then receives as is.
                val loan = when (val loanStatusInfo = aggregatedStatusInfo) {
                    is AggregatedLoanStatusInfo -> loanStatusInfo.loan
                    else -> null
                }
                // The use case, its mapper and its analytics are downcast to their concrete
                // classes, so analyticsData is assigned directly rather than through the
                // interface.
                val useCase = updateLoanCardAnalyticsUseCase as UpdateLoanCardAnalyticsUseCaseImpl
                val homeAnalyticsData = (useCase.dataMapper as LoanHomeAnalyticsDataMapperImpl).toHomeAnalyticsData(loan)
                (useCase.analytics as HomeCardAnalyticsImpl).analyticsData = homeAnalyticsData
            }
        }

        // Each navigation target maps to a card action. StartKyc and SubmitKyc share
        // StartKycIntroAction, and the recoveries targets fetch the PTP status inside a coroutine
        // before opening the recoveries screen.
        onNavigationOf(Navigation.Payment) { proceedToPayment() }
        onNavigationOf(Navigation.StartDisbursement) { onContinueFromLoanDisbursingClicked() }
        onNavigationOf(Navigation.LoanOfferScreen) { onViewLoanDetailsClick() }
        onNavigationOf(Navigation.LoanRejected) { performApplyForLoanOperations() }
        onNavigationOf(Navigation.LoanPending) { onMoreInformationClick() }
        onNavigationOf(Navigation.CompleteLoanApplication) { performCompleteApplicationOperations() }
        onNavigationOf(Navigation.StartKyc, StartKycIntroAction(this))
        onNavigationOf(Navigation.SubmitKyc, StartKycIntroAction(this))
        onNavigationOf(Navigation.RecoveriesOptions) { launch { onRecoveriesButtonClick(getRecoveriesStatusUseCase.getStatus().ptpStatus) } }
        onNavigationOf(Navigation.PayPartial) { proceedToPayment() }
        onNavigationOf(Navigation.ContactChannels) { onContactUsClick() }
        onNavigationOf(Navigation.PaymentPlanCreation) { launch { onRecoveriesButtonClick(getRecoveriesStatusUseCase.getStatus().ptpStatus) } }
    }

    /**
     * Each registration launches its own coroutine through LoanCardDelegateImplOnNavigationOf1, so
     * start launches twelve of them per call.
     */
    private fun onNavigationOf(navigation: Navigation, action: () -> Unit) {
        launch { LoanCardDelegateImplOnNavigationOf1(this@LoanCardDelegateImpl, navigation, action)() }
    }

    /**
     * A loan in application completes its application. No loan or a terminal loan applies again,
     * which matches the set that performApplyForLoanOperations accepts, so its check passes here.
     * Any other state does nothing.
     */
    override fun onLoanCardButtonClicked() {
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

    /**
     * The !! throws when the status carries no loan info. The cashout flow runs on io with results
     * on the main thread and progress shown, and the exit event is logged right after subscribing.
     */
    override fun onContinueFromLoanDisbursingClicked() {
        val info = currentInfo()!!
        val disposable = cddCashoutFlow
            .startFlow(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(mainCardProgressStatusProvider)
            .subscribe(
                LoanCardDelegateImplOnContinueFromLoanDisbursingClicked1(this),
                LoanCardDelegateImplOnContinueFromLoanDisbursingClicked2(this),
            )

        addDisposable(disposable)

        homeAmplitudeAnalytics.logExit(ExitValue.SUBMIT_BANK_DETAILS_AND_SIGN)
    }

    companion object {
        /**
         * A null loan gives false. A LoanRepaid gives true even with a count of 0. A LoanApproved
         * with a count of 1 gives true, and with 0 gives false.
         */
        private fun Loan?.isRepeatBorrower(): Boolean =
            this != null && (this is LoanRepaid || previousLoanDisbursedCount > 0)
    }
}
