package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState

/**
 * Lambda that executes the update for when the session key expiry has started.
 */
@Suppress("FunctionNaming")
private fun SessionKeyExpiryLoadingStartUpdate() = { updateContent: UiState.Content ->
    updateContent.copy(isLoading = true)
}
