package co.fentetia.global

/**
 * Texts of the platform switchover (the first commit lacks this class). Placeholder text made from
 * its name, as the app's other missing texts are.
 */
internal object SwitchoverStrings {
    const val TOAST_MESSAGE = "Switchover toast message"
}
