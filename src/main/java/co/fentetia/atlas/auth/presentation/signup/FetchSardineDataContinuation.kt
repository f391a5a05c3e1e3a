package co.fentetia.atlas.auth.presentation.signup

/**
 * Continuation function that runs the view model's suspending Sardine data fetch.
 */
@Suppress("FunctionNaming")
private fun FetchSardineDataContinuation(
    viewModel: SignUpViewModelImpl,
): suspend () -> Unit = suspend {
    // Runs only when the returned lambda is invoked, not when it is built.
    viewModel.fetchSardineData()
}
