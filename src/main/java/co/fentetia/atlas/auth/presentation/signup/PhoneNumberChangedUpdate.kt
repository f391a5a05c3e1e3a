/*
 * Builds an update to the Content state for a newly typed phone number: it stores the text,
 * enables submit only when it validates, and sets an invalid-phone error only when the input is
 * longer than the formatter's minimum length yet fails validation.
 */
package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Lambda that handles the phone change event and applies an update on the UI.
 */
@Suppress("FunctionNaming")
private fun PhoneNumberChangedUpdate(
    phoneNumber: String,
    viewModel: SignUpViewModelImpl,
) = { updateContent: UiState.Content ->
    updateContent.copy(
        phoneNumber = phoneNumber,
        isSubmitEnabled = viewModel.isValidPhoneNumber(phoneNumber),
        errorText =
        if (phoneNumber.length >
            (viewModel.phoneNumberFormatter as PhoneNumberFormatterImpl).format.minPhoneNumberLength &&
            !viewModel.isValidPhoneNumber(phoneNumber)
        ) {
            // The check is strictly greater, so with a minimum of 10, an invalid 11-character
            // entry shows this error.
            ResourceDisplayText(R.string.auth_sign_up_error_invalid_phone)
        } else {
            // Valid input, or input at or below the minimum length, clears any earlier error.
            null
        },
    )
}
