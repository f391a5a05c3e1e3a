/*
 * Reports a detected loss of network: the Amplitude "no_network_detected" event gets its
 * airplane-mode property set, then is tracked, and Braze logs a screen view.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import javax.inject.Inject

class NetworkErrorAnalyticsImpl @Inject constructor(
    val amplitudeAnalytics: NetworkErrorAmplitudeAnalytics,
    private val brazeAnalytics: NetworkErrorBrazeAnalytics,
) : NetworkErrorAnalytics {
    /**
     * AirplaneMode yields "ON"; every other NetworkStatusEvent yields "OFF". The Exit property is
     * not assigned here.
     */
    override fun logNetworkStatus(networkStatusEvent: NetworkStatusEvent) {
        // Amplitude
        amplitudeAnalytics.assignEventProperty(
            "no_network_detected",
            "Airplane Mode Status:",
            if (networkStatusEvent is NetworkStatusEvent.AirplaneMode) "ON" else "OFF",
        )
        amplitudeAnalytics.trackEvent("no_network_detected")
        // Braze
        brazeAnalytics.logEvent("View Network Error Screen")
    }
}
