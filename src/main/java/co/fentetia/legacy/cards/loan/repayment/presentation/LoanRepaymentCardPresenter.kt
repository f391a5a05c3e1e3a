/*
 * Loads the repayment data off the main thread and turns it into progress text, a percentage bar
 * and an installment schedule on the card. After each successful load it stores the data and
 * starts a coroutine that listens for payment navigation events. Each event, like a pay click,
 * opens the installment selection screen with the stored data. Network failures offer a retry that
 * reloads, and any other failure offers a logout. The stored data stays null until the first
 * success, so pay actions do nothing before then.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.shared.rx.progress.withProgressIndicator as withProgress
import co.fentetia.legacy.cards.loan.repayment.domain.LoanRepaymentCardRepository
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.cards.loan.repayment.domain.model.getOutstandingLoanAmount
import co.fentetia.legacy.cards.loan.repayment.domain.model.hasOverdueInstallment
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.LoanRepaymentCardStringMapper
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.UiInstallmentMapper
import co.fentetia.legacy.cards.loan.selectloanamount.navigation.InstallmentLoansNavigator
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Upper bound of the percentage passed to `setPaymentProgress`.
 */
private const val MAX_PROGRESS = 100

class LoanRepaymentCardPresenter @Inject constructor(
    view: LoanRepaymentCardContract.View,
    private val installmentLoansNavigator: InstallmentLoansNavigator,
    private val repository: LoanRepaymentCardRepository,
    internal val uiInstallmentMapper: UiInstallmentMapper,
    private val logoutPerformer: LogoutPerformer,
    private val loanRepaymentCardStringMapper: LoanRepaymentCardStringMapper,
    private val repaymentAnalytics: RepaymentAnalytics,
    private val receiveNavigation: NavigationReceiver
) : BasePresenter<LoanRepaymentCardContract.View>(view), LoanRepaymentCardContract.Presenter {

    /**
     * Must remain a `LoanRepaymentCardContract.View`, because `cardView` casts it and would throw
     * a `ClassCastException` otherwise.
     */
    override var view: MvpView = view

    private val cardView: LoanRepaymentCardContract.View
        get() = view as LoanRepaymentCardContract.View

    /**
     * `Main.immediate` runs the navigation collector on the main thread, next to the UI updates in
     * `onCardDataReady`.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Set only by `onCardDataReady`, and read by pay clicks and the navigation collector.
     */
    private var repaymentData: RepaymentData? = null
    private var job: Job? = null

    override fun onUpdate() {
        // IO for the fetch and the main thread for the result, because every callback below
        // touches `cardView`.
        val disposable = repository.getCardData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(cardView)
            .subscribe(::onCardDataReady, { onLoadError(it) { onUpdate() } })
        trackDisposable(disposable)
    }

    override fun onPause() {
        // Stops only the navigation collector. The next successful load restarts it through
        // `collectNavigations`.
        job?.cancel()
    }

    override fun onPayButtonClicked(installments: List<InstallmentPresentation>) {
        // Clicks that come before the first successful load are ignored.
        val repaymentData = repaymentData ?: return
        repaymentAnalytics.trackMakePaymentClicked()
        installmentLoansNavigator.startSelectionActivity(
            selectedInstallments = uiInstallmentMapper.mapToOriginalFilteredList(installments),
            repaymentData = repaymentData
        )
    }

    /**
     * Each MakePayment navigation acts as a pay click on the full schedule, dated by generatedAt
     * rather than the device clock. Each call cancels the previous collector before replacing job,
     * so only one collector runs at a time.
     */
    private fun collectNavigations(repaymentData: RepaymentData) {
        job?.cancel()
        job = scope.launch {
            receiveNavigation(Navigation.Payment)
                .collect {
                    val allInstallments = uiInstallmentMapper.map(
                        installments = repaymentData.installments,
                        referenceDate = repaymentData.generatedAt
                    )
                    onPayButtonClicked(allInstallments)
                }
        }
    }

    /**
     * The data is stored first so that a pay click made during the view updates already finds it.
     * The collector starts last, once the card shows this data.
     */
    private fun onCardDataReady(repaymentData: RepaymentData) {
        this.repaymentData = repaymentData
        setProgressStatusText(repaymentData)
        setProgressAmountText(repaymentData)
        setPaymentSchedule(repaymentData)
        repaymentAnalytics.trackHomeCard(
            isLatePayment = repaymentData.hasOverdueInstallment(),
            outstandingAmount = repaymentData.getOutstandingLoanAmount()
        )
        collectNavigations(repaymentData)
    }

    /**
     * A network error's retry calls `callback`, which is `onUpdate`, so a reload can repeat as
     * often as the user retries. Any other error's action logs the user out.
     */
    private fun onLoadError(throwable: Throwable, callback: () -> Unit) = when (throwable) {
        is NetworkErrorException -> cardView.showError(NoInternetConnectionError) { callback.invoke() }
        else -> cardView.showError(GeneralError(throwable)) { logoutPerformer.performLogout() }
    }

    private fun setPaymentSchedule(repaymentData: RepaymentData) {
        val installments = uiInstallmentMapper.map(
            installments = repaymentData.installments,
            referenceDate = repaymentData.generatedAt
        )
        cardView.setPaymentSchedule(installments)
    }

    private fun setProgressAmountText(repaymentData: RepaymentData) {
        // Both amounts drop their decimals before the mapper combines them into one detail line.
        val paidAmount = repaymentData.paidAmount.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val totalAmount = repaymentData.loanAmount.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val paidAndTotalAmount = loanRepaymentCardStringMapper.getPaidDetailText(paidAmount, totalAmount)
        cardView.setPaidDetailText(paidAndTotalAmount)
    }

    private fun setProgressStatusText(repaymentData: RepaymentData) {
        val progress = repaymentData.calculateProgress()
        val progressLabelStatus = loanRepaymentCardStringMapper.getProgressLabelStatus(progress)
        cardView.setProgressLabelStatus(progressLabelStatus)
        cardView.setPaymentProgress(progress)
    }

    private fun RepaymentData.calculateProgress(): Int {
        // The result is a rounded percentage of the loan paid. For example, 250 paid of 1000 gives
        // 0.25 × 100 = 25, and 333 of 1000 gives 33.3, which rounds to 33.
        return ((paidAmount.majorUnitAmount / loanAmount.majorUnitAmount) * MAX_PROGRESS)
            .roundToInt()
            .ensureNoZeroProgress()
    }

    /**
     * Turns 0 into 1, so a loan with a small or no payment still shows a sliver of progress. For
     * example, 4 paid of 1000 gives 0.4, which rounds to 0 and is shown as 1.
     */
    private fun Int.ensureNoZeroProgress(): Int =
        if (this != 0) this else 1
}
