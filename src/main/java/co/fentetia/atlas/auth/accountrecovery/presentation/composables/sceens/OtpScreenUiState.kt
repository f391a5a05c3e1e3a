package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import co.fentetia.m3.theme.models.DisplayText

data class OtpScreenUiState(
    val phoneNumber: String,
    val buttonText: DisplayText,
    val error: DisplayText?,
    val resendVisible: Boolean,
    val otpInput: String,
    /** False while an error has to be read before the next try (the attempts limit). */
    val isButtonEnabled: Boolean = true
) {
    /**
     * The empty companion gives a receiver for extension members, such as factories, on
     * OtpScreenUiState.
     */
    companion object
}
