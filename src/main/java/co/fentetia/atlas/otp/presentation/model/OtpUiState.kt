package co.fentetia.atlas.otp.presentation.model

/** Represents UI state related to OTP. */
internal data class OtpUiState(
    val helpButtonUiState: HelpButtonUiState,
    val isProgressBarVisible: Boolean,
    val otpChannelMessageRes: Int?,
    val isSimPopupEnabled: Boolean
)
