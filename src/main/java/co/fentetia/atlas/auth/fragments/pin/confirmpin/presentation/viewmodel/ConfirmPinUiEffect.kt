/*
 * Lists one-off actions the confirm-PIN view model asks its screen to run. The oops effect carries
 * a nullable throwable and two callbacks that default to no-ops.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel

sealed interface ConfirmPinUiEffect {
    data class LaunchLpsSyncRetry(val userId: Long) : ConfirmPinUiEffect
    data object LaunchLpsUpgradeRequiredScreen : ConfirmPinUiEffect
    data class HandleExceptionOrShowOops(
        val throwable: Throwable?,
        val reloadAction: () -> Unit = {},
        val closeAction: () -> Unit = {}
    ) : ConfirmPinUiEffect
}
