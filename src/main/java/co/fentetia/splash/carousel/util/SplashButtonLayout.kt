package co.fentetia.splash.carousel.util

/**
 * The splash screen's button row: one start button, or sign-in and get-started side by side.
 */
enum class SplashButtonLayout {
    SINGLE_BUTTON,
    DUAL_BUTTONS,
}
