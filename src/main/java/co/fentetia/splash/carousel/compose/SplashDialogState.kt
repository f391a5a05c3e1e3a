package co.fentetia.splash.carousel.compose

/**
 * State of the splash dialog
 */
sealed class SplashDialogState {
    /**
     * Hide the splash dialog
     */
    data object NoDialog : SplashDialogState()

    /**
     * Display the splash dialog
     */
    data class ShowDialog(
        val languageNames: ArrayList<String>,
        val selectedIndex: Int,
    ) : SplashDialogState()
}
