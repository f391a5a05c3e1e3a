package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState

/**
 * Lambda that fills the phone text field with the given national number.
 */
@Suppress("FunctionNaming")
private fun FillPhoneAndStartVerificationUpdate(
    nationalNumber: String,
    viewModel: SignUpViewModelImpl,
) = { updateContent: UiState.Content ->
    updateContent.copy(
        phoneNumber = nationalNumber,
        isSubmitEnabled = viewModel.isValidPhoneNumber(nationalNumber),
    )
}
