/*
 * Bundles the screen's user actions into one callback that takes an Event value, so a caller
 * handles every click in one place.
 */
package co.fentetia.atlas.auth.signup.emailverification

data class EmailVerificationScreenUiEvents(
    val onEvent: (Event) -> Unit,
) {
    /**
     * Sealed, so a when over Event can be exhaustive.
     */
    sealed interface Event {
        data object OnContinueWithGoogleClicked : Event
        data object OnBackClicked : Event
        data object OnTryAgainClicked : Event
        data object OnContactUsClicked : Event
        data object OnSuccessContinueClicked : Event
    }

    companion object {
        /** Ignores every event: the screen's previews pass it. */
        val EventsPreview = EmailVerificationScreenUiEvents(onEvent = {})
    }
}
