/*
 * Loads the payment plan, shows it on the card view, and starts the payment flow from a button
 * click or a Payment navigation event. onStart fetches the plan on an IO thread and stores it in
 * paymentPlan. Only after that does it start collecting navigation events, so payment can begin
 * only once a plan is loaded. onPause stops that collection. A network error offers a retry of the
 * failed step, and any other error offers a logout.
 */
package co.fentetia.legacy.paymentplan.presentation.loc

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.installment.presentation.mapper.UiInstallmentMapper
import co.fentetia.legacy.paymentplan.presentation.analytics.PaymentPlanAnalytics
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.paymentplan.domain.models.Installment
import co.fentetia.paymentplan.domain.models.InstallmentStatus
import co.fentetia.paymentplan.domain.models.PaymentPlan
import co.fentetia.paymentplan.domain.models.PaymentPlanRepository
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.shared.rx.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LocPaymentPlanCardPresenter @Inject constructor(
    var view: PaymentPlanCardView,
    private val progressIndicator: ProgressIndicator,
    private val paymentPlanRepository: PaymentPlanRepository,
    private val loanCardNavigator: LoanCardNavigator,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val logoutPerformer: LogoutPerformer,
    private val uiInstallmentMapper: UiInstallmentMapper,
    private val analytics: PaymentPlanAnalytics,
    private val receiveNavigation: NavigationReceiver,
    private val repaymentAnalytics: RepaymentAnalytics,
) : BasePresenter<PaymentPlanCardView>(view), PaymentPlanCardPresenter {

    /**
     * Null until the first successful fetch; startPaymentFlow reads it to build the payment
     * parameters.
     */
    private var paymentPlan: PaymentPlan? = null

    /**
     * Holds the one active navigation collector, so a reload or pause can cancel it before another
     * starts.
     */
    private var collectJob: Job? = null
    /**
     * Main.immediate runs the collector on the main thread, where the view is updated.
     * SupervisorJob keeps a failed collector from cancelling the whole scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun showPaymentPlan(paymentPlan: PaymentPlan) {
        this.paymentPlan = paymentPlan

        val uiModel = uiInstallmentMapper.map(paymentPlan)

        view.showInstallments(uiModel.installments)
        view.showLateLabel(uiModel.isLate)
        view.showBalance(uiModel.balance)

        collectNavigations()

        repaymentAnalytics.logPaymentPlanShown(paymentPlan.outstandingAmount.majorUnitAmount, uiModel.isLate)
    }

    /**
     * A network error gets a retry that hides the error and reruns callback; any other error shows
     * a general error whose action logs the user out.
     */
    private fun handleError(error: Throwable, callback: () -> Unit = {}) {
        when (error) {
            is NetworkErrorException -> view.showError(NoInternetConnectionError) { hideErrorAndInvoke(callback) }
            else -> view.showError(GeneralError, ::onAppRestartClicked)
        }
    }

    private fun hideErrorAndInvoke(callback: () -> Unit) {
        view.hideError()
        callback()
    }

    private fun onAppRestartClicked() {
        logoutPerformer.logout()
    }

    private fun startPaymentFlow() {
        try {
            // Both checkNotNull and error throw IllegalStateException. A missing plan or a missing
            // CURRENT installment therefore ends in the catch below and shows the general error.
            val paymentPlan = checkNotNull(paymentPlan) { "No payment plan present" }
            val currentInstallment = paymentPlan.findCurrentInstallment() ?: error("No current installment")

            // Keeps every installment that is neither REPAID nor MISSED, so the current one is
            // included; for example, statuses REPAID, MISSED, CURRENT leave only the CURRENT
            // installment.
            val subsequentInstallments = paymentPlan.installments.filter {
                it.status !in listOf(InstallmentStatus.REPAID, InstallmentStatus.MISSED)
            }

            val params = paymentParamsMapper.toPaymentParams(
                offerAmount = paymentPlan.totalAmount,
                installment = currentInstallment,
                subsequentInstallments = subsequentInstallments
            )

            navigateToPayment(
                isFirstLoan = paymentPlan.isFirstLoan,
                params = params
            )
        } catch (e: IllegalStateException) {
            handleError(e)
        }

        // Runs after the try/catch, so the exit event is logged even when the flow did not start.
        analytics.logExitToPayment()
    }

    private fun navigateToPayment(isFirstLoan: Boolean, params: PaymentParams) {
        val paymentFlow: Completable =
                loanCardNavigator.startPaymentFlow(isFirstLoan, params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val paymentFlowWithProgress: Completable =
                RxUtils.withCompletableProgress(paymentFlow, progressIndicator)
        val disposable: io.reactivex.disposables.Disposable =
                paymentFlowWithProgress.subscribe({ /* NO-OP */ }, { handleError(it, callback = ::startPaymentFlow) })
        trackDisposable(disposable)
    }

    private fun PaymentPlan?.findCurrentInstallment(): Installment? {
        // Returns the first CURRENT installment, or null when the plan is null or has none.
        return this?.installments?.find { it.status == InstallmentStatus.CURRENT }
    }

    private fun loadData() {
        val paymentPlanFetch: Single<PaymentPlan> = paymentPlanRepository.fetchPaymentPlan()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val paymentPlanFetchWithProgress: Single<PaymentPlan> =
                RxUtils.withSingleProgress(paymentPlanFetch, progressIndicator)
        val disposable: io.reactivex.disposables.Disposable =
                paymentPlanFetchWithProgress.subscribe({ showPaymentPlan(it) }, { handleError(it, callback = ::loadData) })
        trackDisposable(disposable)
    }

    private fun collectNavigations() {
        // Cancelling first keeps a single collector even when the plan is reloaded several times.
        collectJob?.cancel()
        collectJob = scope.launch {
            receiveNavigation.receive(Navigation.Payment).collect {
                // A Payment navigation event acts exactly like a button click, including its
                // analytics.
                onMakePaymentClicked()
            }
        }
    }

    override fun onMakePaymentClicked() {
        startPaymentFlow()
        repaymentAnalytics.logMakePaymentClicked()
    }

    override fun onPause() {
        collectJob?.cancel()
    }

    override fun onStart() = loadData()
}
