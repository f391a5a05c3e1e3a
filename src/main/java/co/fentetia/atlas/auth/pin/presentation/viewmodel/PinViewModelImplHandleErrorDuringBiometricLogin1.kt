/*
 * Recovers from a failed biometric login by showing loading, handling session key expiry, then
 * retrying biometric authentication with the same data and signature.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCase
import kotlinx.coroutines.launch

internal suspend fun PinViewModelImpl.handleBiometricLoginErrorStep(
    biometricAuthData: PrepareBiometricAuthenticationUseCase.BiometricAuthData,
    signedByteArray: ByteArray,
) {
    setLoading(true)
    handleSessionKeyExpiryUseCase.execute()
    // The retry runs in a new coroutine in viewModelScope, so this function returns without
    // waiting for it.
    viewModelScope.launch {
        attemptBiometricAuth(biometricAuthData, signedByteArray)
    }
}
