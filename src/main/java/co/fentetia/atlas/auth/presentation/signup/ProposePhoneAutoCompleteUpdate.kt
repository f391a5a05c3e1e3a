package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.AutoCompleteSuggestion
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState

/**
 * Lambda that handles what to do when a phone auto-complete was proposed to the user.
 */
@Suppress("FunctionNaming")
private fun ProposePhoneAutoCompleteUpdate(
    nationalNumber: String,
    viewModel: SignUpViewModelImpl,
) = { updateContent: UiState.Content ->
    updateContent.copy(
        autoCompleteSuggestion =
        AutoCompleteSuggestion(
            nationalNumber = nationalNumber,
            fullPhoneNumber = "${viewModel.authConfig.countryCodeWithPlus} $nationalNumber",
        ),
    )
}
