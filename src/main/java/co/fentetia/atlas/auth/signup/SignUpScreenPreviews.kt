/*
 * Renders the sign-up screen in Compose previews for several states: empty, phone entered,
 * autocomplete suggestion, validation error, OTP resend timeout and loading. Each preview copies
 * one shared base state and passes an event holder whose handler does nothing, so the displayed
 * state never changes from interaction.
 */
package co.fentetia.atlas.auth.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * Base state shared by all previews; each one derives its variant with copy, so only the fields it
 * overrides differ from these defaults.
 */
private val defaultContent = SignUpViewModel.UiState.Content(countryCode = "+254")

/**
 * The empty lambda discards every event the screen emits.
 */
private val noOpEvents = SignUpScreenUiEvents(onEvent = {})

@Preview
@Composable
private fun SignUpScreenEmptyPreview() {
    SignUpScreen(state = defaultContent, uiEvents = noOpEvents)
}

@Preview
@Composable
private fun SignUpScreenPhoneEnteredPreview() {
    SignUpScreen(
        state = defaultContent.copy(phoneNumber = "712345678", isSubmitEnabled = true),
        uiEvents = noOpEvents,
    )
}

@Preview
@Composable
private fun SignUpScreenAutoCompletePreview() {
    // Partial input "712345" is paired with a suggestion whose national number completes it to
    // "712345678" and whose display number adds the "+254" country code.
    SignUpScreen(
        state = defaultContent.copy(
            phoneNumber = "712345",
            autoCompleteSuggestion = SignUpViewModel.AutoCompleteSuggestion(
                nationalNumber = "712345678",
                displayNumber = "+254 712345678",
            ),
        ),
        uiEvents = noOpEvents,
    )
}

@Preview
@Composable
private fun SignUpScreenValidationErrorPreview() {
    // Eleven digits with an error message; submit is left at its default.
    SignUpScreen(
        state = defaultContent.copy(
            phoneNumber = "71234567890",
            errorText = StringDisplayText("Please enter a valid phone number"),
        ),
        uiEvents = noOpEvents,
    )
}

@Preview
@Composable
private fun SignUpScreenOtpTimeoutPreview() {
    // The timeout message is a string resource formatted with a plain-text countdown argument,
    // shown while submit stays enabled.
    SignUpScreen(
        state = defaultContent.copy(
            phoneNumber = "712345678",
            isSubmitEnabled = true,
            errorText = ResourceDisplayText(
                R.string.auth_sign_up_otp_already_sent_timeout,
                StringDisplayText("02:59:45"),
            ),
        ),
        uiEvents = noOpEvents,
    )
}

@Preview
@Composable
private fun SignUpScreenLoadingPreview() {
    SignUpScreen(
        state = defaultContent.copy(
            phoneNumber = "712345678",
            isSubmitEnabled = true,
            isLoading = true,
        ),
        uiEvents = noOpEvents,
    )
}
