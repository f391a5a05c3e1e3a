/*
 * Content transform that turns on the full-screen verifying flag and clears any error text,
 * leaving other fields unchanged.
 */
package co.fentetia.atlas.auth.presentation.signup

internal object StartVerificationWithRecaptchaUpdate : (SignUpViewModel.UiState.Content) -> SignUpViewModel.UiState.Content {
    override fun invoke(updateContent: SignUpViewModel.UiState.Content): SignUpViewModel.UiState.Content =
        updateContent.copy(
            isFullScreenVerifying = true,
            errorText = null,
        )
}
