package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.domain.model.BiometricRegistrationResult
import co.fentetia.common.core.data.network.RequestResult

/**
 * Registers the device's biometric credential for the user's account.
 */
interface BiometricRegistrationRepo {
    suspend fun saveBiometricRegistration(
        accountId: String,
        authorizationCode: String,
        codeVerifier: String,
        redirectUri: String
    ): RequestResult<BiometricRegistrationResult>
}
