/*
 * Content transform that sets isSubmitEnabled to false and keeps the error text and all other
 * fields as they were.
 */
package co.fentetia.atlas.auth.presentation.signup

internal object StartVerificationWithoutRecaptchaClearUpdate : (SignUpViewModel.UiState.Content) -> SignUpViewModel.UiState.Content {
    override fun invoke(updateContent: SignUpViewModel.UiState.Content): SignUpViewModel.UiState.Content =
        updateContent.copy(
            isSubmitEnabled = false,
        )
}
