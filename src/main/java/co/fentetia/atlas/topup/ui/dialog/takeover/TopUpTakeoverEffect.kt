/*
 * Navigation effects that the takeover dialog collects from its view model.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover

sealed interface TopUpTakeoverEffect {
    data object NavigateToTopUpFlow : TopUpTakeoverEffect
    data object NavigateToTopUpEducationScreen : TopUpTakeoverEffect
}
