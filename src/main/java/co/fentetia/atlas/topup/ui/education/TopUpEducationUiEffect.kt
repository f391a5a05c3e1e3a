/*
 * One-shot effects for the education screen; navigating home is the only one.
 */
package co.fentetia.atlas.topup.ui.education

sealed interface TopUpEducationUiEffect {
    data object NavigateToHomeScreen : TopUpEducationUiEffect
}
