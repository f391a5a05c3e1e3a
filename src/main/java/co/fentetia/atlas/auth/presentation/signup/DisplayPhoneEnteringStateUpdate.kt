package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState

/**
 * Lambda that puts the previously entered phone number back into the Content state.
 */
@Suppress("FunctionNaming")
private fun DisplayPhoneEnteringStateUpdate(
    previousNumber: String?,
    viewModel: SignUpViewModelImpl,
) = { updateContent: UiState.Content ->
    updateContent.copy(
        phoneNumber = previousNumber.orEmpty(),
        isSubmitEnabled = viewModel.isValidPhoneNumber(previousNumber),
    )
}
