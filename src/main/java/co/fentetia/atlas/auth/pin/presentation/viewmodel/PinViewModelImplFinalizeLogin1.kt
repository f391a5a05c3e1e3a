/*
 * Enrolls biometrics silently first, then marks the user as logged in with the given login data.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData

private suspend fun PinViewModelImpl.finalizeLoginStep(loginData: LoginData) {
    enrollBiometricsSilently()
    statesManager.setLoggedIn(loginData)
}
