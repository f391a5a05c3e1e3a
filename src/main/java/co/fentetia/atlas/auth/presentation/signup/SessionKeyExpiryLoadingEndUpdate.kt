package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState

/**
 * Lambda that executes the update for when the session key expiry has ended.
 */
@Suppress("FunctionNaming")
private fun SessionKeyExpiryLoadingEndUpdate() = { updateContent: UiState.Content ->
    updateContent.copy(isLoading = false)
}
