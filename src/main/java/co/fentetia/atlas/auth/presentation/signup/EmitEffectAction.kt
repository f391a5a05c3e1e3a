package co.fentetia.atlas.auth.presentation.signup

import kotlinx.coroutines.CoroutineScope

/**
 * Action that emits a given [SignUpViewModel.Effects] through the effects channel.
 */
@Suppress("FunctionNaming")
private fun EmitEffectAction(
    viewModel: SignUpViewModelImpl,
    effect: SignUpViewModel.Effects,
): suspend CoroutineScope.() -> Unit = {
    viewModel.effectsChannel.send(effect)
}
