/*
 * Adapts a view model to a callback that forwards each GeolocationUiEvent to onEvent, unchanged.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

class GeolocationEventForwarder4(private val viewModel: GeolocationViewModel): (GeolocationUiEvent) -> Unit {
    override fun invoke(event: GeolocationUiEvent) {
        viewModel.onEvent(event)
    }
}
