/*
 * Has one case here, NoLanguageSelector, a singleton carrying no data.
 */
package co.fentetia.splash.carousel.compose

sealed class SplashLanguageSelectorViewState {
    data object NoLanguageSelector : SplashLanguageSelectorViewState()
}
