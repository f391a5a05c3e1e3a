/*
 * Collects connectivity updates observed with analytics and mirrors them into the success UI
 * state, ignoring updates while the UI is in any other state.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.connectivity.observeWithAnalytics

private suspend fun PinViewModelImpl.observeNetworkConnectivityStep() {
    // collect suspends until the connectivity flow completes, so nothing after it in the caller
    // runs meanwhile.
    connectivityObserver.observeWithAnalytics(amplitudeAnalytics).collect { isConnected ->
        when (val value = uiState.value) {
            is PinViewModel.UiState.Success -> {
                val successState = value.state
                // Example: with isOffline true, a connected update gives isOffline false and
                // showBackOnline true; once that state is applied, another connected update gives
                // showBackOnline false.
                updateUiState(
                    successState.copy(
                        isOffline = !isConnected,
                        // Connection came back while the screen was showing the offline state
                        showBackOnline = successState.isOffline && isConnected,
                    ),
                )
            }

            else -> {}
        }
    }
}
