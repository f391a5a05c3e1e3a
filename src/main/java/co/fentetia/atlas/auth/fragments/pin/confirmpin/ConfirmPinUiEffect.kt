/*
 * One-shot effects the confirm-PIN screen reacts to: clearing the entry, showing an error with
 * reload and close callbacks, or launching LPS screens.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

sealed interface ConfirmPinUiEffect {
    data object ClearPin : ConfirmPinUiEffect

    data class HandleExceptionOrShowOops(
        val throwable: Throwable?,
        val reloadAction: () -> Unit = {},
        val closeAction: () -> Unit = {}
    ) : ConfirmPinUiEffect

    data object LaunchLpsUpgradeRequiredScreen : ConfirmPinUiEffect

    data class LaunchLpsSyncRetry(
        val userId: Long
    ) : ConfirmPinUiEffect
}
