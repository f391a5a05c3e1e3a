/*
 * Closed set of three singleton connectivity states, so `when` checks over it can be exhaustive.
 */
package co.fentetia.common.errorhandling.models

sealed interface NetworkStatusEvent {
    data object Online : NetworkStatusEvent
    data object Offline : NetworkStatusEvent
    data object AirplaneMode : NetworkStatusEvent
}
