/*
 * Handles the two buttons of a currently unavailable pop-up: each tap logs a click with analytics,
 * then asks the screen to close. onEvent logs first, then starts a coroutine that emits a Dismiss
 * effect on the shared flow that effects() exposes to whoever collects it.
 */
package co.fentetia.cashout.banks

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.cashout.banks.CurrentlyUnavailableViewModel.CurrentlyUnavailableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CurrentlyUnavailableViewModelImpl(
    private val analytics: CashOutAmplitudeAnalytics
) : CurrentlyUnavailableViewModel() {

    /**
     * This flow has no replay and no buffer, so a Dismiss emitted while nothing is collecting is
     * lost, not held for later.
     */
    private val effects = MutableSharedFlow<CurrentlyUnavailableEffect>()

    override fun effects(): Flow<CurrentlyUnavailableEffect> = effects

    override fun onEvent(event: CurrentlyUnavailableEvent) {
        when (event) {
            is CurrentlyUnavailableEvent.OnContinueClicked -> {
                analytics.logPopUpClicked(
                    "currently_unavailable",
                    "currently_unavailable",
                    AmplitudeEvents.Click.Value.Continue,
                    null
                )
                // emit suspends, so it runs inside viewModelScope and is cancelled if the view
                // model is cleared first.
                viewModelScope.launch { effects.emit(CurrentlyUnavailableEffect.Dismiss) }
            }
            is CurrentlyUnavailableEvent.OnCloseClicked -> {
                // This matches the Continue branch except for the click value, so both buttons end
                // with the same Dismiss effect.
                analytics.logPopUpClicked(
                    "currently_unavailable",
                    "currently_unavailable",
                    AmplitudeEvents.Click.Value.Close,
                    null
                )
                viewModelScope.launch { effects.emit(CurrentlyUnavailableEffect.Dismiss) }
            }
        }
    }

    companion object
}
