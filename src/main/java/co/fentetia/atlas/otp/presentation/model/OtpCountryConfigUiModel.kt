/*
 * Carries two OTP screen button visibility flags, both hidden by default.
 */
package co.fentetia.atlas.otp.presentation.model

data class OtpCountryConfigUiModel(
    val isSupportButtonVisible: Boolean = false,
    val isCodeNotReceivedButtonVisible: Boolean = false
)
