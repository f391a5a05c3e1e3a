/*
 * Drives the early repay card. On start it loads the bonus through the interactor off the main
 * thread, then shows the bonus amount, or hides the card when no bonus arrives or loading fails. A
 * loaded bonus is cached so card taps and payment requests can use it; both do nothing until a
 * bonus has loaded. Payment starts either from the view's button or from a Navigation.Payment
 * event. Those events are only listened for after a bonus loads, and listening stops on pause.
 */
package co.fentetia.legacy.cards.earlyrepayment.presentation.mvp

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.presentation.rx.withView as withProgressIndicator
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractor
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EarlyRepayCardPresenter @Inject constructor(
    private val interactor: EarlyRepayInteractor,
    private val repaymentAnalytics: RepaymentAnalytics,
    private val receiveNavigation: NavigationReceiver
) : BasePresenter(), EarlyRepayCardContract.Presenter {

    override lateinit var view: EarlyRepayCardContract.View
    private var earlyRepayBonus: EarlyRepayBonus? = null
    /**
     * SupervisorJob keeps the scope usable after a child job is cancelled. Main.immediate runs
     * collection on the main thread without re-dispatching when already on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null

    private fun collectNavigations() {
        // Cancelling first leaves at most one collector, since every successful load calls this
        // again.
        job?.cancel()
        job = scope.launch {
            receiveNavigation.observe(Navigation.Payment).collect {
                onMakePaymentClicked()
            }
        }
    }

    override fun onStart(view: EarlyRepayCardContract.View) {
        super.onStart(view)
        refreshContent()
    }

    private fun onCardDataLoadingFailed() {
        view.hide()
    }

    private fun onCardDataReady(bonus: EarlyRepayBonus) {
        this.earlyRepayBonus = bonus
        view.showCardContent(bonus.bonusAmount)
        repaymentAnalytics.trackBonusShown(bonus.paymentAmount, recover = false)
        collectNavigations()
    }

    private fun refreshContent() {
        // Error and completion both hide the card; completion is what an absent bonus produces.
        val initRecoverSubscription = interactor.getBonusInfo()
            .subscribeOn(m.b.m0.a.c())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(view)
            .subscribe(
                { onCardDataReady(it) },
                { onCardDataLoadingFailed() },
                { onCardDataLoadingFailed() }
            )
        trackDisposable(initRecoverSubscription)
    }

    override fun onCardClicked() {
        earlyRepayBonus?.let { view.showLearnMore(it.bonusAmount) }
    }

    override fun onContentUpdateRequested() {
        refreshContent()
    }

    override fun onMakePaymentClicked() {
        earlyRepayBonus?.let {
            interactor.repayForBonus(it)
            repaymentAnalytics.trackMakePaymentClicked()
        }
    }

    /**
     * Stops collecting payment navigations; collection resumes only after onStart loads a bonus
     * again.
     */
    override fun onPause() {
        job?.cancel()
    }
}
