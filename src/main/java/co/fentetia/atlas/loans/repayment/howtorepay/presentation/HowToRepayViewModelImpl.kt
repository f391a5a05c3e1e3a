/*
 * Runs the how-to-repay screen: the back and continue actions each log a "Repayment: How to Repay"
 * event with an Exit property, then emit a one-shot navigation event. Continue uses the loan given
 * to selectLoan if there is one. Otherwise it fetches the current loan off the main thread, shows
 * loading while it runs, and sends any failure through a buffered channel exposed as a flow. Both
 * routes end in navigateToRepaymentFlow, which asks the flow-type provider which flow to start.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.MapBuilder
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.constant.Amplitude.ExitValue
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.loans.domain.model.toPayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProvider
import co.fentetia.atlas.loans.repayment.howtorepay.domain.GetCurrentLoanUseCase
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics.HowToRepayAmplitudeAnalytics
import co.fentetia.common.mvvm.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class HowToRepayViewModelImpl @Inject constructor(
    private val getCurrentLoanUseCase: GetCurrentLoanUseCase,
    private val analytics: HowToRepayAmplitudeAnalytics,
    private val repaymentFlowTypeProvider: RepaymentFlowTypeProvider
) : HowToRepayViewModel() {

    private val events = SingleLiveEvent<HowToRepayEvent>()
    /**
     * Delegating to the events property hands observers the same object, typed only as read-only
     * LiveData.
     */
    override val effects: LiveData<HowToRepayEvent> by ::events

    /**
     * True only while the fallback loan fetch in onContinueClicked runs; doAfterTerminate resets
     * it after success and error alike.
     */
    override val loadingState = MutableLiveData<Boolean>()

    /** The loan that the user has selected and may decide to repay. */
    private var currentLoan: PayableLoan? = null

    /**
     * A buffered channel lets trySend queue an error before anything collects; trySend drops the
     * error only when the buffer is full.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    private val effectsFlow = effectChannel.receiveAsFlow()
    /**
     * receiveAsFlow gives each queued error to just one collector, so a second collector does not
     * see the same error again.
     */
    override val state: Flow<Effect> get() = effectsFlow

    /**
     * Logs Exit as BACK before the Finish event so that leaving the screen is recorded.
     */
    override fun navigateBack() {
        val properties = MapBuilder().map
        properties["Exit"] = ExitValue.BACK.toString()
        TalaAmplitudeClient.track("Repayment: How to Repay", properties)
        events.value = HowToRepayEvent.Finish
    }

    override fun onContinueClicked() {
        val properties = MapBuilder().map
        properties["Exit"] = ExitValue.REPAYMENT.toString()
        TalaAmplitudeClient.track("Repayment: How to Repay", properties)
        // A local copy lets Kotlin smart-cast the mutable property and keeps one value for the
        // whole call, even if selectLoan runs meanwhile.
        val currentLoan = currentLoan

        if (currentLoan != null) {
            navigateToRepaymentFlow(currentLoan)

        } else {
            // No loan was selected, so the current loan is loaded and used instead.
            val disposable = getCurrentLoanUseCase.getCurrentLoan()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { loadingState.value = true }
                    .doAfterTerminate { loadingState.value = false }
                    .subscribe(
                        { navigateToRepaymentFlow(it.toPayableLoan()) },
                        { effectChannel.trySend(Effect.ShowError(it)) }
                    )
            trackDisposable(disposable)
        }
    }

    /**
     * Passing null clears the selection, so the next continue fetches the current loan instead.
     */
    override fun selectLoan(loan: PayableLoan?) {
        currentLoan = loan
    }

    /**
     * Used by both continue routes, so a selected loan and a fetched loan open the same flow at
     * the initialization step.
     */
    private fun navigateToRepaymentFlow(loan: PayableLoan) {
        val payableEntity = PayableEntity.Loan(loan)
        val flowType = repaymentFlowTypeProvider.provide(payableEntity)

        events.value = HowToRepayEvent.NavigateToRepaymentFlow(
            currentStep = RepaymentFlow.Step.INITIALIZATION,
            params = RepaymentFlow.StepParams(payableEntity, false, true, false),
            flowType = flowType
        )
    }
}
