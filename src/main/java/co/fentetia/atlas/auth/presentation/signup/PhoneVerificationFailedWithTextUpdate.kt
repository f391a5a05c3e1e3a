package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState
import co.fentetia.m3.theme.models.DisplayText

/**
 * Update that shows the given text as the phone verification error.
 */
@Suppress("FunctionNaming")
private fun PhoneVerificationFailedWithTextUpdate(
    text: DisplayText,
) = { updateContent: UiState.Content ->
    updateContent.copy(errorText = text)
}
