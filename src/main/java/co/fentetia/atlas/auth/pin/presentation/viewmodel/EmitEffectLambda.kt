/*
 * Wraps one effect and, when invoked, sends it through the view model's effects channel.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

internal class EmitEffectLambda(
    private val viewModel: PinViewModelImpl,
    private val effect: PinViewModel.Effects,
) {
    suspend operator fun invoke() {
        viewModel.effectsChannel.send(
            effect,
        )
    }
}
