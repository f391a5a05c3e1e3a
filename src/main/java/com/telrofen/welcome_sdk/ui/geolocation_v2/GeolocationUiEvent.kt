/*
 * A closed set of the three button clicks the geolocation screen reports as events.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

sealed class GeolocationUiEvent {
    object OnOpenSettingsClicked : GeolocationUiEvent()
    object OnContinueClicked : GeolocationUiEvent()
    object OnSkipThisStepClicked : GeolocationUiEvent()
}
