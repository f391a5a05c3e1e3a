/*
 * Turns dialog events into analytics calls and outputs. DisplayNetwork picks the offline or
 * airplane-mode status, logs it and publishes it on state. The retry, dismiss and back events each
 * track an exit, then emit a finish signal on events through emitEvent. State keeps the latest
 * status, while events replays nothing.
 */
package co.fentetia.atlas.android.core.presentation.connectivity

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.dismiss
import co.fentetia.common.errorhandling.presentation.view.analytics.retry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NetworkErrorMessageViewModelImpl(
    private val analytics: NetworkErrorAnalytics,
) : NetworkErrorMessageViewModel() {

    /**
     * With the defaults there is no replay and no buffer. Emit waits until the current collectors
     * take the value, and a value emitted while no one collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<NetworkErrorEvent>()
    /**
     * Starts at null, so the screen has no status until the first DisplayNetwork arrives.
     */
    private val stateFlow = MutableStateFlow<ErrorDialogVisibilityState?>(null)

    override val events: SharedFlow<NetworkErrorEvent> = eventFlow
    override val state: StateFlow<ErrorDialogVisibilityState?> = stateFlow

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.DisplayNetwork -> {
                // Example: isAirplaneModeOn = true gives AirplaneMode, and false gives Offline.
                val status = if (event.isAirplaneModeOn) {
                    NetworkStatusEvent.AirplaneMode
                } else {
                    NetworkStatusEvent.Offline
                }
                // The status is logged on every call, but the state flow skips a value equal to
                // the current one, so a repeated status does not re-emit.
                analytics.logNetworkStatus(status)
                stateFlow.update { ErrorDialogVisibilityState(status) }
            }
            Event.TryAgainClick -> {
                // The injected analytics must be NetworkErrorAnalyticsImpl, or this cast throws
                // ClassCastException. The same holds for the dismiss and back branches.
                val amplitude = (analytics as NetworkErrorAnalyticsImpl).amplitudeAnalytics
                amplitude.addEventProperty("dismiss_no_network_dialog", "Exit", retry)
                amplitude.trackEvent("dismiss_no_network_dialog")
                // Retry is the only branch that finishes with the callback; dismiss and back both
                // finish without it.
                emitEvent(NetworkErrorEvent.FinishWithCallback)
            }
            Event.DismissClick -> {
                val amplitude = (analytics as NetworkErrorAnalyticsImpl).amplitudeAnalytics
                amplitude.addEventProperty("dismiss_no_network_dialog", "Exit", dismiss)
                amplitude.trackEvent("dismiss_no_network_dialog")
                emitEvent(NetworkErrorEvent.FinishWithNoCallback)
            }
            Event.NavigateBack -> {
                (analytics as NetworkErrorAnalyticsImpl).amplitudeAnalytics.trackExit(AmplitudeExit.BACK)
                emitEvent(NetworkErrorEvent.FinishWithNoCallback)
            }
        }
    }

    fun emitEvent(event: NetworkErrorEvent) {
        // Launching keeps handleEvent non-suspending even though emit may wait for collectors. A
        // pending emit is cancelled when viewModelScope ends.
        viewModelScope.launch { eventFlow.emit(event) }
    }
}
