package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Update that shows a generic something wrong text as the phone verification error.
 */
@Suppress("FunctionNaming")
private fun PhoneVerificationFailedGenericUpdate() =
    { updateContent: UiState.Content ->
        updateContent.copy(errorText = ResourceDisplayText(R.string.generic_error_something_wrong))
    }
