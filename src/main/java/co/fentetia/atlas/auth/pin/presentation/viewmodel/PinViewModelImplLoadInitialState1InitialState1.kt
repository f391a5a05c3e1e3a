/*
 * Callback that takes a string, ignores it, and sends the help-with-account clicked event.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

internal class PinViewModelImplLoadInitialState1InitialState1(private val viewModel: PinViewModelImpl) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onEvent(PinViewModel.Events.OnHelpWithAccountClicked)
    }
}
