/*
 * Turns loan card activity into UiEffect values that the view collects from one buffered channel.
 * Delegate events, timer completion and errors all become effects. Event.OnStart hands the
 * delegate this object as both its timer listener and its error displayer, along with a callback
 * that requests the rating dialog. Event.OnComponentClick reads the delegate's current loan status
 * to pick the analytics state label.
 */
package co.fentetia.atlas.loans.card.base

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.loans.card.analytics.LoanToCardTypeMapper
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInGracePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInLatePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInWriteOff
import co.fentetia.atlas.talakyc.util.CountDownTimerListener
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoanCardViewModelImpl @Inject constructor(
    delegate: LoanCardDelegate,
    private val analytics: HomeCardAnalytics,
    private val mapper: LoanToCardTypeMapper,
) : LoanCardViewModel(delegate),
    MainCardDelegateErrorDisplayer,
    CountDownTimerListener {

    /**
     * Buffered, so sends seldom suspend. receiveAsFlow hands each effect to a single collector
     * rather than to every collector.
     */
    private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    override val effectFlow: Flow<UiEffect> = effectChannel.receiveAsFlow()

    init {
        // Collection lasts as long as viewModelScope, so every delegate event is wrapped as
        // HandleLoanCardEvent until the view model is cleared.
        viewModelScope.launch {
            delegate.events.collect { event ->
                emitEffect(UiEffect.HandleLoanCardEvent(event))
            }
        }
    }

    override fun onTimerFinished() {
        val timer = delegate.timer
        // The timer is only cancelled when its shared state says it is running, so a repeated
        // finish call does not cancel it twice. The home screen effect is emitted in either case.
        if (timer.running) {
            timer.task?.cancel()
            timer.running = false
        }
        emitEffect(UiEffect.LaunchHomeScreen)
    }

    override fun displayError(
        e: Throwable,
        reloadAction: (() -> Unit)?,
    ) {
        // Without a reload action, the effect still gets a non-null action, which falls back to
        // launching the home screen.
        if (reloadAction == null) {
            val action: () -> Unit = {
                emitEffect(UiEffect.LaunchHomeScreen)
            }
            Logger.logException(this, e, null)
            emitEffect(UiEffect.HandleExceptionOrShowOops(e, action))
            return
        }
        Logger.logException(this, e, null)
        emitEffect(UiEffect.HandleExceptionOrShowOops(e, reloadAction))
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnStart -> {
                val onRatingDialogRequested: () -> Unit = {
                    emitEffect(UiEffect.ShowRatingDialog)
                }

                with(delegate) {
                    this.onRatingDialogRequested = onRatingDialogRequested
                    start(
                        disposables = disposables,
                        timerListener = this@LoanCardViewModelImpl,
                        mainCardDelegateErrorDisplayer = this@LoanCardViewModelImpl,
                        coroutineScope = viewModelScope,
                        aggregatedStatusInfo = event.aggregatedStatusInfo,
                    )
                }
            }

            is Event.OnComponentClick -> {
                // This can be null before the delegate has loaded a status. A null loan falls
                // through to the else branch below and is reported as "loan_state".
                val loanStatusInfo: AggregatedLoanStatusInfo? = delegate.currentLoanStatusInfo
                val loan: Loan? = loanStatusInfo?.loan
                // Grace, late and write-off loans are reported as the late fee state
                val stateLoanType = when (loan) {
                    is LoanInGracePeriod, is LoanInLatePeriod, is LoanInWriteOff -> {
                        "late_fee_state"
                    }

                    else -> {
                        "loan_state"
                    }
                }
                // For example, a click while the loan is a LoanInLatePeriod logs "late_fee_state"
                // with the click's CTA type and text.
                analytics.logCardClickedEvent(
                    stateLoanType,
                    event.ctaType,
                    event.ctaText,
                )
            }
        }
    }

    /**
     * Each effect is sent from its own coroutine, so callers never suspend. Pending sends stop
     * when viewModelScope is cancelled.
     */
    private fun emitEffect(effect: UiEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Adds no cleanup of its own. Cancelling viewModelScope is what ends the event collection and
     * any pending sends.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
