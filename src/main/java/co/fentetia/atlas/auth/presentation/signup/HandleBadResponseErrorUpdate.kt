package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState
import co.fentetia.m3.theme.models.DisplayText

/**
 * Lambda that puts the inline error to show in the screen.
 */
@Suppress("FunctionNaming")
private fun HandleBadResponseErrorUpdate(
    inlineError: DisplayText,
) = { updateContent: UiState.Content ->
    updateContent.copy(errorText = inlineError)
}
