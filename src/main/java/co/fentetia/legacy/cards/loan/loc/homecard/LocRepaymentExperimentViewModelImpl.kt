/*
 * Drives a line-of-credit repayment home card. onUpdate loads card data on an IO thread, stores
 * the domain model and maps it to a UI model, then publishes Loading followed by Success or Error
 * through homeCardState. After a successful load it may open a tutorial, starts listening for
 * Payment navigation requests, logs analytics and posts the success-dialog amount. A payment tap
 * picks a standard or wallet flow and runs the resulting navigation Completable. The click
 * handlers read locRepaymentCardModel, so they need a successful onUpdate first.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.lifecycle.MutableLiveData

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cards.loan.loc.analytics.LocRepaymentAnalytics
import co.fentetia.legacy.cards.loan.loc.domain.LocRepaymentCardRepository
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.domain.model.getTotalOutstandingAmount
import co.fentetia.legacy.cards.loan.loc.domain.model.isLatePayment
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentInfo
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.deeplink.handlers.DeepLinkHandler
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.shared.events.NavigationEvent
import co.fentetia.waiver.domain.models.WaiverInfo

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LocRepaymentExperimentViewModelImpl @Inject constructor(
    private val repository: LocRepaymentCardRepository,
    private val logoutPerformer: LogoutPerformer,
    private val locRepaymentCardUiMapper: LocRepaymentExperimentCardUiMapper,
    private val loanCardNavigator: LoanCardNavigator,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val analytics: LocRepaymentAnalytics,
    private val repaymentUseCases: RepaymentUseCases,
    private val cycTutorialNavigator: DeepLinkHandler,
    private val receiveNavigation: NavigationReceiver,
    private val repaymentAnalytics: RepaymentAnalytics
) :
    LocRepaymentExperimentViewModel() {
    override val homeCardState = MutableLiveData<LocRepaymentCardStateUiModel>()

    override val savingDetailsEvent = NavigationEvent<LocRepaymentCardModel>()

    override val showPaymentSuccessDialog = NavigationEvent<String?>()

    /**
     * Assigned only in onUpdate's map step. Reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locRepaymentCardModel: LocRepaymentCardModel

    /**
     * Holds the current navigation collector so that collectNavigations and onPause can cancel it
     * alone, leaving the scope alive until onCleared.
     */
    private var job: Job? = null

    /**
     * Main.immediate runs launched work straight away when already on the main thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    private fun collectNavigations() {
        // Each call cancels the previous collector before storing the new one in job.
        job?.cancel()
        // Every Payment navigation received runs the same path as a tap on the make-payment
        // button.
        job = scope.launch {
            receiveNavigation.receive(Navigation.Payment).collect {
                onMakePaymentClicked()
            }
        }
    }

    /**
     * Runs on the main thread after each successful load. Because collectNavigations is called
     * here, collection restarts only after a load.
     */
    private fun onCardDataReady(loaded: LocRepaymentCardStateUiModel.Success) {
        showCycTutorialIfNeeded()
        homeCardState.postValue(loaded)
        collectNavigations()
        val outstandingAmount = locRepaymentCardModel.getTotalOutstandingAmount()
        repaymentAnalytics.logRepaymentCardShown(
            outstandingAmount,
            locRepaymentCardModel.isLatePayment()
        )
        showPaymentSuccessDialog.postValue(loaded.uiModel.paymentSuccessTextAmount)
    }

    private fun onError(
        error: Throwable,
        retry: () -> Unit
    ) {
        // A network failure offers a retry of the failed action. Any other error offers logout as
        // its action.
        if (error is NetworkErrorException) {
            homeCardState.postValue(LocRepaymentCardStateUiModel.Error(NoInternetConnectionError, retry))
        } else {
            homeCardState.postValue(LocRepaymentCardStateUiModel.Error(GeneralError, logoutPerformer::logOut))
        }
    }

    /**
     * Loading is posted on subscribe and Idle on completion or error. On failure, onError posts
     * Error after Idle, with onMakePaymentClicked as the retry, so a retry logs the analytics
     * again and re-evaluates the flow.
     */
    private fun performNavigation(action: Completable) =
        action.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { homeCardState.postValue(LocRepaymentCardStateUiModel.Loading) }
            .doOnTerminate { homeCardState.postValue(LocRepaymentCardStateUiModel.Idle) }
            .subscribe({}, { onError(it, ::onMakePaymentClicked) }).run(::trackDisposable)

    private fun repaySelectorCompletable(it: RepaymentUseCases.WalletRepayment) =
        loanCardNavigator.showRepaySelectorScreen(repaymentInfo(), it.availableBalance, it.accountId)

    private fun repaymentCompletable() = loanCardNavigator.startPaymentFlow(repaymentInfo())

    /**
     * Built anew from the stored model on each call. CYC payment values are always disabled here.
     */
    private fun repaymentInfo() = RepaymentInfo(
        paymentParams = paymentParamsMapper.map(locRepaymentCardModel, locRepaymentCardModel.scheduleModels),
        isWaiverActive = locRepaymentCardModel.waiverInfo is WaiverInfo.Active,
        moneyFormatPattern = locRepaymentCardModel.moneyFormat,
        currency = MoneyConverter.getCurrency(),
        areCycPaymentValuesEnabled = false
    )

    private fun showCycTutorialIfNeeded() {
        if (repository.shouldShowCycDialog()) {
            cycTutorialNavigator.navigate()
        }
    }

    override fun onMakePaymentClicked() {
        analytics.logMakeAPaymentExit(locRepaymentCardModel.repaymentStatus, true)
        repaymentAnalytics.logMakePaymentClicked()
        // The when covers both results of evaluatePaymentFlow. The flatMap turns the chosen
        // navigator call into the single Completable that performNavigation runs.
        val navigationAction = repaymentUseCases.evaluatePaymentFlow().flatMapCompletable {
            when (it) {
                RepaymentUseCases.StandardRepayment -> repaymentCompletable()
                is RepaymentUseCases.WalletRepayment -> repaySelectorCompletable(it)
            }
        }
        performNavigation(navigationAction)
    }

    /**
     * Stops reacting to Payment navigation while paused. Collection resumes only when the next
     * onUpdate succeeds, not on resume.
     */
    override fun onPause() {
        job?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also ends any collector still held in job.
        scope.cancel()
    }

    override fun onSavingDetailsClicked() {
        analytics.logSavingDetailsExit(locRepaymentCardModel.repaymentStatus)
        savingDetailsEvent.postValue(locRepaymentCardModel)
    }

    /**
     * observeOn comes before map, so the model is assigned on the main thread. Errors from the
     * repository or the mapper go to onError, which retries with onUpdate itself.
     */
    override fun onUpdate() {
        repository.getCardData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { homeCardState.postValue(LocRepaymentCardStateUiModel.Loading) }
            .map {
                locRepaymentCardModel = it
                val uiModel = locRepaymentCardUiMapper.map(it)
                LocRepaymentCardStateUiModel.Success(uiModel)
            }
            .subscribe({ onCardDataReady(it) }, { onError(it, ::onUpdate) })
            .run(::trackDisposable)
    }
}
