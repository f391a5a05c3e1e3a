/*
 * Registers the Koin factory that builds GeolocationViewModel.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal fun geolocationModule(): Module {
    return module {
        // The fifth argument comes from parametersOf(geolocation) in GeolocationActivity; the
        // other four resolve from the Koin graph.
        viewModel { params ->
            GeolocationViewModel(
                get(),
                get(),
                get(),
                get(),
                params.get()
            )
        }
    }
}
