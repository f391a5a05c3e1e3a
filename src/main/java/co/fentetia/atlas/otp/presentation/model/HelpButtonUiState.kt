package co.fentetia.atlas.otp.presentation.model

/**
 * Represents the UI state for the help button in the OTP screen.
 */
internal sealed class HelpButtonUiState {

    /**
     * State when the help button is shown as a link.
     *
     * @property url The help URL.
     */
    data class Link(val url: String) : HelpButtonUiState()

    /** State when the help button should be hidden and not displayed. */
    data object NotVisible : HelpButtonUiState()
}
