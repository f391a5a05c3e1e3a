/*
 * An event callback that takes any GeolocationUiEvent and does nothing with it.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

object GeolocationEventIgnorer: (GeolocationUiEvent) -> Unit {
    override fun invoke(event: GeolocationUiEvent) {

    }
}
