/*
 * Holds one immutable snapshot of what the PIN screen shows: the entered PIN and its visibility
 * toggle, the error and button texts, flow progress, loading, biometric flags and offline state.
 * The primary constructor takes every value. The secondary constructor builds a starting state
 * from a smaller argument set and fills in the rest with fixed defaults.
 */
package co.fentetia.atlas.auth.pin.presentation

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TextWithLinkUIState

/**
 * In this constructor errorText and confirmButtonText take any DisplayText or null, while the
 * secondary constructor narrows them to StringDisplayText.
 */
data class SuccessPinUiState(
    val title: TextWithLinkUIState,
    val pin: String,
    val pinVisibilityButton: PinToggleVisibilityUiState?,
    val showPin: Boolean,
    val errorText: DisplayText?,
    val loading: Boolean,
    val confirmButtonText: DisplayText?,
    val flowProgress: Int,
    val nextButton: DisplayText,
    val needHelpText: DisplayText,
    val buttonEnabled: Boolean,
    val showNextButtonContainer: Boolean,
    val biometricsAuthAvailable: Boolean,
    val biometricFailedBottomSheetState: BiometricFailedBottomSheetState,
    val isOffline: Boolean,
    val showBackOnline: Boolean,
    /**
     * UI model for the biometrics opt-in toggle on the PIN screen.
     */
    val biometricsToggleUiModel: BiometricsToggleUiModel,
) {

    /**
     * Delegates to the primary constructor with loading, showNextButtonContainer, isOffline and
     * showBackOnline set to false and both biometric UI pieces set to Hidden. An errorText is
     * still required, and confirmButtonText defaults to null when omitted.
     */
    constructor(
        title: TextWithLinkUIState,
        pin: String,
        pinVisibilityButton: PinToggleVisibilityUiState?,
        showPin: Boolean,
        errorText: StringDisplayText,
        confirmButtonText: StringDisplayText? = null,
        flowProgress: Int,
        nextButton: DisplayText,
        needHelpText: DisplayText,
        buttonEnabled: Boolean,
        biometricsAuthAvailable: Boolean,
    ) : this(
        title = title,
        pin = pin,
        pinVisibilityButton = pinVisibilityButton,
        showPin = showPin,
        errorText = errorText,
        loading = false,
        confirmButtonText = confirmButtonText,
        flowProgress = flowProgress,
        nextButton = nextButton,
        needHelpText = needHelpText,
        buttonEnabled = buttonEnabled,
        showNextButtonContainer = false,
        biometricsAuthAvailable = biometricsAuthAvailable,
        biometricFailedBottomSheetState = BiometricFailedBottomSheetState.Hidden,
        isOffline = false,
        showBackOnline = false,
        biometricsToggleUiModel = BiometricsToggleUiModel.Hidden,
    )
}
