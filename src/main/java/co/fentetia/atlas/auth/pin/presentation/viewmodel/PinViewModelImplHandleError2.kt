/*
 * Callback that resets the success UI state by clearing the entered PIN, its error flag and the
 * confirm button text.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

internal class PinViewModelImplHandleError2(private val viewModel: PinViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.updateUiState(
            viewModel.uiState.successStateOf().copy(
                pin = "",
                isPinError = false,
                confirmButtonText = null,
            ),
        )
    }
}
