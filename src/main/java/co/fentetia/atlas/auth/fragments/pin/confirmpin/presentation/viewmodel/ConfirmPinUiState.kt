/*
 * Snapshot of the confirm-PIN screen: loading and PIN-visibility flags, a nullable PIN, and the
 * biometrics toggle.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel

import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel

data class ConfirmPinUiState(
    val isLoading: Boolean,
    val isPinVisible: Boolean,
    val pin: String?,
    val biometricsToggle: BiometricsToggleUiModel
)
