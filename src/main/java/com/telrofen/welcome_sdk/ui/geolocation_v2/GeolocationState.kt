/*
 * A closed set of geolocation screen states, visible only inside this module.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

internal sealed class GeolocationState {

    object Default : GeolocationState()
    object PermissionDenied : GeolocationState()
    object WaitingForLocation : GeolocationState()
    object NoNetwork : GeolocationState()
    /**
     * canRetry defaults to true, so LocationUnavailable() with no argument allows a retry.
     */
    data class LocationUnavailable(val canRetry: Boolean = true) : GeolocationState()
    data class CurrentLocation(val locationName: String) : GeolocationState()
}
