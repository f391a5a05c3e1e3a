/*
 * Bundles the screen's callbacks: PIN text changes, biometrics toggle values, and three
 * argument-less clicks.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.composables

data class ConfirmPinScreenUiEvents(
    val onPinChanged: (String) -> Unit,
    val onConfirmClicked: () -> Unit,
    val onVisibilityClicked: () -> Unit,
    val onBiometricsToggleChanged: (Boolean) -> Unit,
    val onBackClicked: () -> Unit
)
