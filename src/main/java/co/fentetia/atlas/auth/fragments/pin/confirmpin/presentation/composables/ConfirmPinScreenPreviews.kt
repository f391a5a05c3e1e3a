/*
 * Renders ConfirmPinScreen with fixed ConfirmPinUiState values, one composable per state, so PIN
 * visibility, loading and the biometrics toggle can be viewed without a view model. All four share
 * the same no-op callbacks and differ only in state and in the ConfirmPinUiConfig passed.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.composables

import androidx.compose.runtime.Composable
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config.ConfirmPinUiConfig
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinUiState
import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel

/**
 * Each callback ignores its input, so interacting with a rendered preview changes nothing; named
 * arguments allow an order unlike the constructor's.
 */
private val defaultUiEvents = ConfirmPinScreenUiEvents(
    onPinChanged = {},
    onConfirmClicked = {},
    onBackClicked = {},
    onVisibilityClicked = {},
    onBiometricsToggleChanged = {}
)

@Composable
private fun ConfirmPinScreenDefaultPreview() {
    // The two-character pin shows entry partway through, unlike the four-character pin in the
    // other states.
    val state = ConfirmPinUiState(
        isPinVisible = false,
        isLoading = false,
        pin = "01",
        biometricsToggle = BiometricsToggleUiModel.Hidden
    )
    ConfirmPinScreen(
        uiState = state,
        uiConfig = ConfirmPinUiConfig.defaultConfig,
        uiEvents = defaultUiEvents
    )
}

@Composable
private fun ConfirmPinScreenPinVisiblePreview() {
    val state = ConfirmPinUiState(
        isPinVisible = true,
        isLoading = false,
        pin = "0123",
        biometricsToggle = BiometricsToggleUiModel.Hidden
    )
    ConfirmPinScreen(
        uiState = state,
        uiConfig = ConfirmPinUiConfig.placeholderConfig,
        uiEvents = defaultUiEvents
    )
}

@Composable
private fun ConfirmPinScreenBiometricsPreview() {
    // Shown(checked = true) is the only state here with the biometrics toggle visible, and it
    // starts switched on.
    val state = ConfirmPinUiState(
        isPinVisible = false,
        isLoading = false,
        pin = "0123",
        biometricsToggle = BiometricsToggleUiModel.Shown(checked = true)
    )
    ConfirmPinScreen(
        uiState = state,
        uiConfig = ConfirmPinUiConfig.tertiaryConfig,
        uiEvents = defaultUiEvents
    )
}

@Composable
private fun ConfirmPinScreenLoadingPreview() {
    val state = ConfirmPinUiState(
        isPinVisible = false,
        isLoading = true,
        pin = "0123",
        biometricsToggle = BiometricsToggleUiModel.Hidden
    )
    ConfirmPinScreen(
        uiState = state,
        uiConfig = ConfirmPinUiConfig.defaultConfig,
        uiEvents = defaultUiEvents
    )
}
