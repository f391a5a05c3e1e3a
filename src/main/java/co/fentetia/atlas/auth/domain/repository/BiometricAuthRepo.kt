/*
 * Declares the biometric sign-in calls, both suspending and both wrapped in RequestResult.
 */
package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.domain.model.BiometricOptionsResult
import co.fentetia.atlas.auth.domain.model.BiometricSessionResult
import co.fentetia.common.core.data.network.RequestResult

interface BiometricAuthRepo {
    /**
     * Looks up the biometric options available for a user.
     */
    suspend fun getBiometricOptions(userId: String): RequestResult<BiometricOptionsResult>

    /**
     * Asks for a session using the credential id, a signature, the challenge and user name,
     * together with sardineSessionKey.
     */
    suspend fun getBiometricSession(
        credentialId: String,
        sardineSessionKey: String,
        signature: String,
        userName: String,
        challenge: String,
    ): RequestResult<BiometricSessionResult>
}
