/*
 * Defines the single callback through which the sign-up screen reports user actions, typed as a
 * sealed event set so a handler's when can match every case exhaustively.
 */
package co.fentetia.atlas.auth.signup

/**
 * UI events dispatched by the sign-up screen.
 */
data class SignUpScreenUiEvents(
    val onEvent: (Event) -> Unit,
) {
    sealed interface Event {
        data object OnBackClicked : Event
        data class OnPhoneNumberChanged(val phoneNumber: String) : Event
        data object OnVerifyClicked : Event
        data class OnAutoCompleteSelected(val nationalNumber: String) : Event
        data class OnFocusChanged(val isFocused: Boolean) : Event
        data object OnPolicyLinkClicked : Event
        data object OnNeedHelpClicked : Event
    }
}
