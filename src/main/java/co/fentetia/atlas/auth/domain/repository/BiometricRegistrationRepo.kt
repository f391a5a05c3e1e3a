/*
 * Declares one suspending call whose result comes back in RequestResult.
 */
package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.domain.model.BiometricRegistrationResult
import co.fentetia.common.core.data.network.RequestResult

/**
 * Registers the device's biometric credential for the user's account.
 */
interface BiometricRegistrationRepo {
    /**
     * The public key goes as a String, with its algorithm and encoding named as separate strings
     * beside it.
     */
    suspend fun saveBiometricRegistration(
        credentialId: String,
        publicKey: String,
        algorithm: String,
        encoding: String
    ): RequestResult<BiometricRegistrationResult>
}
