/*
 * Drives a PTP loan card. OnStart stores the active status, maps the payment info and status into
 * UI state, and starts the loan card delegate with this view model as its error displayer and
 * timer listener, sharing its scope and disposables. Later card content events are routed to
 * delegate actions. Delegate events, timer completion and errors become one-shot UI effects sent
 * through a channel. OnStart must come before a help-with-payment event, since that branch reads
 * the status OnStart sets.
 */
package co.fentetia.atlas.loans.card.ptp.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegateImpl
import co.fentetia.atlas.loans.card.ptp.presentation.PtpLoanCardUiEvents.Event
import co.fentetia.atlas.talakyc.util.CountDownTimerListener
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.ptp.cards.presentation.PtpCardUiEvents
import co.fentetia.ptp.cards.presentation.PtpCardUiState
import co.fentetia.ptp.cards.presentation.PtpCardUiStateMapper
import co.fentetia.ptp.domain.models.PtpStatus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PtpLoanCardViewModelImpl
@Inject constructor(
    private val uiStateMapper: PtpCardUiStateMapper,
    private val loanCardDelegate: LoanCardDelegate,
) :  PtpLoanCardViewModel(),
    MainCardDelegateErrorDisplayer,
    CountDownTimerListener {

    // Set only by OnStart; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var ptpStatus: PtpStatus.ActivePtp

    private val uiState = MutableStateFlow(PtpCardUiState.EMPTY)
    // The buffered channel holds effects until the UI collects them, and receiveAsFlow hands each
    // effect to one collector, so effects are consumed once and not replayed.
    private val _uiEffects = Channel<UiEffect>(Channel.BUFFERED)
    private val uiEffects: Flow<UiEffect> = _uiEffects.receiveAsFlow()
    private val disposables = CompositeDisposable()

    init {
        // Collection runs as long as viewModelScope does, so forwarding stops when the view model
        // is cleared.
        viewModelScope.launch {
            loanCardDelegate.events.collect {
                emitEffect(UiEffect.HandleLoanCardEvent(it))
            }
        }
    }

    override fun uiEffects(): Flow<UiEffect> = uiEffects
    override fun uiState(): StateFlow<PtpCardUiState> = uiState
    override fun onEvent(event: Event) {
        // Inside apply, onRecoveriesButtonClick and onMakePaymentClick are called on the delegate.
        loanCardDelegate.apply {
            when (event) {
                is Event.OnStart -> {
                    ptpStatus = event.ptpStatus
                    // The mapper builds the whole state from the event, and the previous state is
                    // ignored.
                    uiState.update { uiStateMapper.mapToUiState(event.paymentInfo, event.ptpStatus) }
                    // The delegate gets this view model's disposables and scope, so its
                    // subscriptions end in onCleared and its coroutines end with the scope.
                    loanCardDelegate.start(
                        disposables = disposables,
                        mainCardDelegateErrorDisplayer = this@PtpLoanCardViewModelImpl,
                        timerListener = this@PtpLoanCardViewModelImpl,
                        coroutineScope = viewModelScope,
                        aggregatedStatusInfo = event.aggregatedStatusInfo
                    )
                }
                is Event.OnPtpCardContentEvent -> {
                    when (event.event) {
                        // error() throws IllegalStateException, so a details click on a loan card
                        // propagates an exception to the caller.
                        PtpCardUiEvents.Event.DetailsClicked -> error("Not supported on loans")
                        PtpCardUiEvents.Event.OnHelpWithPaymentClicked ->
                            onRecoveriesButtonClick(ptpStatus)
                        PtpCardUiEvents.Event.OnMakePaymentClicked ->
                            onMakePaymentClick()
                    }
                }
            }
        }
    }

    override fun onTimerFinished() {
        // Cancel the delegate's countdown if it is still running before leaving the card.
        val timer = (loanCardDelegate as LoanCardDelegateImpl).timer
        if (timer.running) {
            timer.task?.cancel()
            timer.running = false
        }
        emitEffect(UiEffect.LaunchHomeScreen)
    }

    fun emitEffect(effect: UiEffect) {
        // Each effect is sent from a new coroutine, so callers such as displayError and
        // onTimerFinished never suspend.
        viewModelScope.launch {
            _uiEffects.send(effect)
        }
    }
    override fun displayError(
        throwable: Throwable,
        launchHomeScreenOnDismiss: (() -> Unit)?
    ) { 
        // A given dismiss action becomes the close action; without one, closing emits
        // LaunchHomeScreen instead.
        launchHomeScreenOnDismiss?.let {
            Logger.logException(this, throwable, null)
            emitEffect(UiEffect.HandleExceptionOrShowOops(throwable, closeAction = it))
        } ?:
                run {
                    Logger.logException(this, throwable, null)
                    emitEffect(UiEffect.HandleExceptionOrShowOops(throwable) { emitEffect(UiEffect.LaunchHomeScreen) })
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the subscriptions the delegate added to this bag after start.
        disposables.dispose()
    }
}
