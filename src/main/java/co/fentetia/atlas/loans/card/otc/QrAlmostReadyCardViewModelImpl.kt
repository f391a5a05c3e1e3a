/*
 * Handles the view-details click on the QR almost-ready card. It shows a progress indicator and
 * fetches the latest aggregated loan status. It then starts the CDD cashout flow with that status
 * and emits a navigation effect for the destination the flow returns. If any of those steps fails,
 * the indicator is hidden and the flow is retried once with the status the event carried.
 */
package co.fentetia.atlas.loans.card.otc

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class QrAlmostReadyCardViewModelImpl(
    private val cashoutFlow: CDDCashoutFlow,
    private val fetchAggregatedLoanInfoUseCase: FetchAggregatedLoanInfoUseCase,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : QrAlmostReadyCardViewModel() {

    /**
     * Buffered, so effects sent before the view starts collecting wait in the queue; receiveAsFlow
     * hands each effect to only one collector.
     */
    private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    private val effectFlow = effectChannel.receiveAsFlow()

    override fun uiEffects(): Flow<UiEffect> = effectFlow

    override fun sendEvent(event: QrAlmostReadyEvents.OnViewDetailsClicked) {
        when (event) {
            is QrAlmostReadyEvents.OnViewDetailsClicked -> {
                checkLatestLoanStateAndNavigate(event.startingAggregatedStatusInfo)
            }
        }
    }

    private fun checkLatestLoanStateAndNavigate(startingAggregatedStatusInfo: AggregatedLoanStatusInfo) {
        // The Rx awaits and the status updates run on ioDispatcher; only the channel send leaves
        // it, through emitEffect.
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
                val freshStatus = fetchAggregatedLoanInfoUseCase.execute().await()
                // A result of any other type throws here and is caught by runCatching, which sends
                // control to the fallback below.
                val aggregatedLoanStatusInfo = freshStatus as? AggregatedLoanStatusInfo
                    ?: error(
                        "Expected AggregatedLoanStatusInfo but got ${freshStatus::class.simpleName}",
                    )

                // A null destination throws at !! and also triggers the fallback.
                val destination = cashoutFlow.startFlow(aggregatedLoanStatusInfo).await()!!
                emitEffect(UiEffect.NavigateToCDDCashoutFlow(destination = destination))
            }.onSuccess {
                mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
            }.onFailure {
                mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
                // Fall back to the starting aggregated status and continue the cashout flow.
                runCatching {
                    // A failure here is swallowed: no effect is emitted, and the indicator was
                    // already hidden above.
                    val destination = cashoutFlow.startFlow(startingAggregatedStatusInfo).await()!!
                    emitEffect(UiEffect.NavigateToCDDCashoutFlow(destination = destination))
                }
            }
        }
    }

    /**
     * Sending from a separate coroutine lets send suspend on a full buffer without holding up the
     * caller, so onSuccess can run before the effect is delivered.
     */
    private fun emitEffect(effect: UiEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }
}
