/*
 * Shows loading, handles session key expiry, then re-runs the supplied login request.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

private suspend fun PinViewModelImpl.handleErrorStep(loginRequest: () -> Unit) {
    setLoading(true)
    handleSessionKeyExpiryUseCase.execute()
    loginRequest()
}
