/*
 * Bundles the PIN screen's seven UI callbacks into one value, so composables take a single
 * parameter instead of separate lambdas.
 */
package co.fentetia.atlas.auth.pin.presentation.composables

data class PingScreenUiEvents(
    val onConfirmButtonClicked: () -> Unit,
    val onPinChanged: (String) -> Unit,
    val onShowPinClicked: () -> Unit,
    val onHelpWithAccountClicked: () -> Unit,
    val onStartBiometricLogin: () -> Unit,
    val onBackOnlineDismissed: () -> Unit,
    val onBiometricsToggleChanged: (Boolean) -> Unit,
)
