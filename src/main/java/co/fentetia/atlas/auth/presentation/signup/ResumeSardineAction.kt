package co.fentetia.atlas.auth.presentation.signup

import kotlinx.coroutines.CoroutineScope

/**
 * Callback to request again the device data session.
 */
@Suppress("FunctionNaming")
private fun ResumeSardineAction(
    viewModel: SignUpViewModelImpl,
): suspend CoroutineScope.() -> Unit = {
    viewModel.deleteSardineKeyUseCase.execute()
    viewModel.getAndUpdateSardineKeyUseCase.execute(forceRefresh = true)
}
