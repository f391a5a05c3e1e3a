/*
 * Defines the exit values used in the no-network event definitions and the interface for reporting
 * a network status.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import co.fentetia.analytics.amplitude.AmplitudeExit

val refresh = AmplitudeExit("Refresh")
val retry = AmplitudeExit("Retry")
val dismiss = AmplitudeExit("Dismiss")

interface NetworkErrorAnalytics {
    fun logNetworkStatus(networkStatusEvent: NetworkStatusEvent)
}
