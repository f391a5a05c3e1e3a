/*
 * Presents one loan card: it loads a card model for a card type off the main thread, binds it to
 * the view, fires analytics and one-time dialogs, and turns card and button taps into navigation.
 * Navigation requests that arrive through NavigationReceiver are collected in coroutines, and each
 * one waits until a load has finished so that handlers can read uiModel. onStartWithData must run
 * first, because it sets the view and cardType, starts the load and starts the collectors. onPause
 * cancels the collectors, and onRefreshRequested disposes the Rx subscriptions and reloads.
 * Payment navigation picks a standard or wallet repayment flow and reports failures with either a
 * retry or a logout.
 */
package co.fentetia.legacy.cards.loan

import androidx.annotation.CallSuper
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.core.platform.tracking.ActivityTracker
import co.fentetia.core.rx.progress.withProgress
import co.fentetia.ecp.experiencecontrolplatform.experimentalabtesting.ABTestingSegmentsHelper
import co.fentetia.kyc.domain.ImageStatus
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.legacy.cards.loan.content.ContentBindersFactory
import co.fentetia.legacy.cards.loan.datasource.LoanCardDataSource
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentInfo
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.legacy.neuroid.NeuroIdFeatureFlag
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.waiver.homecard.presentation.analytics.WaiverOfferViewCardAnalytics
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class LoanCardPresenter @Inject constructor(
    private val connectionChecker: ConnectionChecker,
    private val dataSource: LoanCardDataSource,
    private val contentBindersFactory: ContentBindersFactory,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val navigator: LoanCardNavigator,
    private val locTierOneNavigator: LocTierOneNavigator,
    private val safetyNetAttestationInteractor: SafetyNetAttestationInteractor,
    private val playIntegrityInteractor: PlayIntegrityInteractor,
    private val logoutPerformer: LogoutPerformer,
    private val waiverOfferViewCardAnalytics: WaiverOfferViewCardAnalytics,
    private val brazeEvent: LoanCardBrazeAnalytics,
    private val locTierOneShowDialogHelper: LocTierOneShowDialogHelper,
    private val abTestingSegmentsHelper: ABTestingSegmentsHelper,
    private val repaymentUseCases: RepaymentUseCases,
    private var neuroIdInitializer: ActivityTracker,
    private val receiveNavigation: NavigationReceiver,
    private val repaymentAnalytics: RepaymentAnalytics,
) : BasePresenter(), LoanCardContract.Presenter {

    /**
     * Assigned in onStartWithData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardType: String

    override lateinit var view: LoanCardContract.View

    /**
     * Assigned only in onDataReady, so a card or button tap before the first successful load
     * throws when it reads this.
     */
    protected lateinit var uiModel: LoanCardUiModel

    /**
     * SupervisorJob keeps one failed navigation collector from cancelling the others, and
     * Main.immediate runs handlers on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Set false when each load subscribes and true at the end of onDataReady, so it is false while
     * a reload is in flight.
     */
    private val dataReady = MutableStateFlow(false)

    private val navigationJobs = mutableListOf<Job>()

    /**
     * Returns at once if data is already ready; otherwise it suspends until the flag next turns
     * true.
     */
    private suspend fun awaitDataReady() {
        dataReady.filter { it }.first()
    }

    /**
     * Starts one collector per navigation type; several types lead to the same account or payment
     * target.
     */
    private fun collectNavigations() {
        onNavigationOf(Navigation.CddPayment) { navigateToPayment() }
        onNavigationOf(Navigation.CompleteLoanApplication) { navigateToLoanApplication() }
        onNavigationOf(Navigation.SelectBankForDisbursement) { navigator.navigateToAccount() }
        onNavigationOf(Navigation.StartKyc) { navigator.navigateToAccount() }
        onNavigationOf(Navigation.SubmitKyc) { navigator.navigateToAccount() }
        onNavigationOf(Navigation.LoanOfferScreen) { navigator.navigateToAccount() }
        onNavigationOf(Navigation.Payment) { navigateToPayment() }
    }

    /**
     * Payment flows show progress through the navigator rather than the view, unlike loadData.
     */
    private val progressIndicator = object : ProgressIndicator {
        override fun dismissProgressIndicator() {
            navigator.hideProgress()
        }

        override fun showProgressIndicator() {
            navigator.showProgress()
        }
    }

    /**
     * Actions with no branch here are ignored.
     */
    private fun handleAction(action: LoanCardAction) {
        when (action) {
            LoanCardAction.ACCOUNT_LOCAL -> {
                repaymentAnalytics.trackRepaymentTapped()
                navigateToPayment()
            }
            LoanCardAction.ACCOUNT_SERVER -> navigateToAccount()
            LoanCardAction.CHAT -> navigator.navigateToChat(uiModel.hasLoanSendingIssue())
            LoanCardAction.HOW_REPAY -> navigator.navigateToHowToRepay()
            LoanCardAction.LOAN -> navigateToLoanApplication()
            LoanCardAction.REJECT -> navigator.navigateToReject()
            LoanCardAction.REPAYMENT -> {
                repaymentAnalytics.trackRepaymentTapped()
                navigateToPayment()
            }
            LoanCardAction.VALIDATION_RETRY -> navigateToValidationRetry()
            LoanCardAction.VIEW_WAIVER_OFFER -> navigateToWaiverOffer()
            LoanCardAction.LEARN_MORE -> navigator.navigateToWebActivity()
            else -> Unit
        }
    }

    /**
     * Network failures offer a retry of the payment flow; any other error offers only the restart
     * path, which logs the user out.
     */
    private fun handlePaymentError(error: Throwable) {
        when (error) {
            is NetworkErrorException -> view.showError(NoInternetConnectionError, ::onRetryPayment)
            else -> view.showError(GeneralError, ::onAppRestartClicked)
        }
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread with the view's progress
     * indicator; the subscription is tracked so a refresh can dispose it.
     */
    private fun loadData() {
        dataSource.getLoanCardUiModel(cardType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)
            .doOnSubscribe {
                // Resets readiness so navigation requests that arrive during a reload wait for the
                // new model instead of using the old one.
                dataReady.update { false }
            }
            .subscribe({
                onDataReady(it)
            }, {
                // A network failure shows the no-internet state; any other error shows the generic
                // error and is logged.
                if (it is NetworkErrorException) {
                    view.displayNoInternetError()
                } else {
                    view.displayOopsError()
                    Logger.error(this, it, "Loan card got oops error")
                }
            })
            .trackDisposable()
    }

    private fun loadDataIfNetworkConnected() {
        // The card stays disabled until onDataReady enables it, and it stays disabled when there
        // is no connection.
        view.setEnabled(false)
        if (connectionChecker.isConnected) {
            loadData()
        } else {
            view.displayNoInternetError()
        }
    }

    /**
     * The rejected event fires once for each rejected image. The all-accepted event fires only
     * when every image is verified, because count goes up only on verified entries. With three
     * images and one rejected, count reaches at most 2, so only the rejected event fires. An empty
     * list logs nothing, and a null kyc or null list only logs a warning.
     */
    private fun logBrazeEventsForImageUploaded() {
        uiModel.kyc?.imageInfos?.let { infos ->
            var count = 0
            infos.forEach {
                if (it.status == ImageStatus.REJECTED) {
                    brazeEvent.logPhotoRejectedEvent()
                } else if (it.status == ImageStatus.VERIFIED && ++count == infos.size) {
                    brazeEvent.logAllPhotoAcceptedEvent()
                }
            }
        } ?: Logger.warn(this, "image infos are null")
    }

    private fun navigateToAccount() {
        // While a loan is in progress, the account action opens payment instead.
        if (uiModel.isLoanInProgress) {
            navigateToPayment()
        } else {
            navigator.navigateToAccount()
        }
    }

    private fun navigateToLoanApplication() {
        // Tracking has to start before the application flow opens so that it covers that flow.
        startNeuroIdIfNeeded()
        navigator.startLoanApplication()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .trackDisposable()
    }

    /**
     * The result of evaluatePaymentFlow decides whether the standard payment flow or the wallet
     * repay selector opens; both go through performNavigation for threading, progress and errors.
     */
    private fun navigateToPayment() {
        repaymentUseCases.evaluatePaymentFlow()
            .flatMapCompletable {
                when (it) {
                    RepaymentUseCases.StandardRepayment -> repaymentCompletable()
                    is RepaymentUseCases.WalletRepayment -> repaySelectorCompletable(it)
                }
            }
            .performNavigation()
    }

    private fun navigateToValidationRetry() {
        // Throws IllegalStateException if the model carries no offered amount.
        navigator.navigateToValidationRetry(checkNotNull(uiModel.amountOffered).toDouble())
    }

    private fun navigateToWaiverOffer() {
        waiverOfferViewCardAnalytics.trackExit()
        navigator.navigateToWaiverOffer(paymentParamsMapper.map(uiModel))
    }

    private fun onAppRestartClicked() {
        logoutPerformer.perform()
    }

    private fun onButtonAction(actionName: String?) {
        // Throws IllegalStateException if the action name is null or if fromActionName returns
        // null for it.
        val action = LoanCardAction.fromActionName(checkNotNull(actionName))
        handleAction(checkNotNull(action))
    }

    private fun onNavigationOf(navigation: Navigation, action: () -> Unit) {
        // Each received navigation waits for readiness before its action runs on the main thread;
        // the job is kept so onPause can cancel it.
        val job = scope.launch {
            receiveNavigation(navigation).collect {
                awaitDataReady()
                action()
            }
        }
        navigationJobs.add(job)
    }

    private fun onRetryPayment() {
        view.hideError()
        navigateToPayment()
    }

    /**
     * The completable runs on io with navigator progress; errors go to handlePaymentError, and the
     * disposable is tracked so a refresh disposes it.
     */
    private fun Completable.performNavigation() {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(progressIndicator)
            .subscribe(
                {
                    // no action
                },
                ::handlePaymentError,
            )
            .trackDisposable()
    }

    private fun repaySelectorCompletable(it: RepaymentUseCases.WalletRepayment): Completable {
        return navigator.showRepaySelectorScreen(
            repaymentInfo(),
            it.availableBalance,
            it.accountId,
        )
    }

    private fun repaymentCompletable(): Completable {
        return navigator.startPaymentFlow(repaymentInfo())
    }

    private fun repaymentInfo(): RepaymentInfo {
        // Built from the current uiModel each time a payment flow is started.
        val paymentParams = paymentParamsMapper.map(uiModel)
        return RepaymentInfo(
            paymentParams,
            uiModel.isLoanWaiverActive,
            MoneyFormatter.fromFormat(uiModel.moneyFormat),
            MoneyConverter.DEFAULT_CURRENCY,
            uiModel.isFirstLoan,
        )
    }

    private fun saveUserABTestingSegments() {
        abTestingSegmentsHelper.saveSegments(uiModel.abTestingSegments)
    }

    private fun showLocTierOneGraduationDialogIfNeeded() {
        // Shown only for a credit-builder graduation that has an offered amount, and at most once
        // per dialog key, where the key is the dialog class's simple name.
        if (uiModel.isCreditBuilderGraduation && uiModel.amountOffered != null) {
            val dialogType = LocTierOneDialogType.GraduationDialog::class.java.simpleName
            locTierOneShowDialogHelper.showDialogOnce(dialogType) {
                locTierOneNavigator.launchContainerGraduationDialog(
                    Money.fromMajorUnit(
                        uiModel.amountOffered!!,
                        MoneyConverter.DEFAULT_CURRENCY,
                    ),
                )
            }
        }
    }

    private fun showPaymentSuccessDialogIfNeeded() {
        // The dialog needs both a payment success amount and the show flag; the amount is
        // formatted with the FULL pattern.
        uiModel.paymentSuccessAmount?.toDouble()?.let { paymentResultAmount ->
            if (uiModel.shouldShowPaymentSuccessDialog) {
                view.displayPaymentSuccessDialog(
                    MoneyFormatter.format(
                        MoneyConverter.fromDouble(paymentResultAmount),
                        MoneyAmountFormatPattern.FULL,
                    ),
                )
            }
        }
    }

    private fun startNeuroIdIfNeeded() {
        // Starts only for a first loan and only when the feature flag is on.
        if (uiModel.isFirstLoan && NeuroIdFeatureFlag.isEnabled()) {
            neuroIdInitializer.start()
        }
    }

    private fun triggerAmplitudeEventForShowingCards() {
        // A null action name gives a null action, and that never counts as a repayment button.
        val leftAction = uiModel.flatButtonLeftAction?.let { LoanCardAction.fromActionName(it) }
        val rightAction = uiModel.flatButtonRightAction?.let { LoanCardAction.fromActionName(it) }

        // Tracks cards shown if either button is REPAYMENT or ACCOUNT_LOCAL; two repayment buttons
        // still fire the event only once.
        val repaymentCardsShown = listOf(leftAction, rightAction).any {
            it == LoanCardAction.REPAYMENT || it == LoanCardAction.ACCOUNT_LOCAL
        }
        if (repaymentCardsShown) {
            repaymentAnalytics.trackCardsShown(uiModel.outstandingAmount, uiModel.isLatePayment)
        }
    }

    override fun onStartWithData(
        view: LoanCardContract.View,
        cardType: String,
    ) {
        // The view is attached before the load begins, because loading calls the view straight
        // away.
        super<LoanCardContract.Presenter>.onStart(view)
        this.cardType = cardType
        loadDataIfNetworkConnected()
        // Collectors start after the load is requested; any request that arrives first waits on
        // dataReady.
        collectNavigations()
    }

    /**
     * trigger click with background card click, kind of a top priority button action   */
    override fun onCardClicked() {
        // When both buttons have actions, the left one wins; with neither, a card tap does
        // nothing.
        if (!uiModel.flatButtonLeftAction.isNullOrBlank()) {
            onLeftButtonClicked()
        } else if (!uiModel.flatButtonRightAction.isNullOrBlank()) {
            onRightButtonClicked()
        }
    }

    /**
     * Open so subclasses can extend it. uiModel is assigned first because every helper below reads
     * it. Readiness is set after the first-loan flags reach both attestation interactors, so
     * waiting navigations run with those in place.
     */
    protected open fun onDataReady(uiModel: LoanCardUiModel) {
        this.uiModel = uiModel
        view.setEnabled(true)
        view.fillCard(uiModel, contentBindersFactory.getContentBinder(uiModel))
        logBrazeEventsForImageUploaded()
        showLocTierOneGraduationDialogIfNeeded()
        saveUserABTestingSegments()
        safetyNetAttestationInteractor.setFirstLoan(uiModel.isFirstLoan)
        playIntegrityInteractor.setFirstLoan(uiModel.isFirstLoan)
        dataReady.update { true }
        triggerAmplitudeEventForShowingCards()
        showPaymentSuccessDialogIfNeeded()
    }

    override fun onLeftButtonClicked() {
        onButtonAction(uiModel.flatButtonLeftAction)
    }

    override fun onPause() {
        // Clearing the list after cancelling stops cancelled jobs from building up; new collectors
        // are started only by onStartWithData.
        navigationJobs.forEach { it.cancel() }
        navigationJobs.clear()
    }

    override fun onRefreshRequested() {
        // Disposes the in-flight load and any payment subscription before starting a fresh load.
        disposeTrackedDisposables()
        loadDataIfNetworkConnected()
    }

    override fun onRightButtonClicked() {
        onButtonAction(uiModel.flatButtonRightAction)
    }

    /**
     * Overrides must call this so the view still gets attached.
     */
    @CallSuper
    override fun onStart(view: LoanCardContract.View) {
        super<LoanCardContract.Presenter>.onStart(view)
    }
}
