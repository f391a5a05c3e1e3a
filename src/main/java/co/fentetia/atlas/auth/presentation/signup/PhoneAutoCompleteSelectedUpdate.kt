package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState

/**
 * Update that fills the phone field with the selected auto-complete value and clears
 * the error and the suggestion.
 */
@Suppress("FunctionNaming")
private fun PhoneAutoCompleteSelectedUpdate(
    formatted: String,
    viewModel: SignUpViewModelImpl,
) = { updateContent: UiState.Content ->
    updateContent.copy(
        phoneNumber = formatted,
        isSubmitEnabled = viewModel.isValidPhoneNumber(formatted),
        errorText = null,
        autoCompleteSuggestion = null,
    )
}
