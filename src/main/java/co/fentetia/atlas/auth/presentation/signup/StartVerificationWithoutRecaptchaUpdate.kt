/*
 * Content transform that enables submit and clears the error text; unlike the verifying update it
 * leaves isFullScreenVerifying untouched.
 */
package co.fentetia.atlas.auth.presentation.signup

internal object StartVerificationWithoutRecaptchaUpdate : (SignUpViewModel.UiState.Content) -> SignUpViewModel.UiState.Content {
    override fun invoke(updateContent: SignUpViewModel.UiState.Content): SignUpViewModel.UiState.Content =
        updateContent.copy(
            isSubmitEnabled = true,
            errorText = null,
        )
}
