/*
 * One-shot effects from the view model. Home navigation is currently the only effect.
 */
package co.fentetia.atlas.topup.ui.notenoughfunds

internal sealed interface TopUpNotEnoughFundsUiEffect {
    data object NavigateToHomeScreen : TopUpNotEnoughFundsUiEffect
}
