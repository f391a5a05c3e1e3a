/*
 * Holds one suspend call for biometric registration.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.BiometricRegistrationRequestDto
import co.fentetia.atlas.auth.domain.model.BiometricRegistrationResult
import co.fentetia.common.core.data.network.RequestResult

/**
 * Sends a biometric registration to the server.
 */
interface BiometricRegistrationRemoteDataSource {
    /**
     * Both success and failure come back wrapped in RequestResult, and whether anything is thrown
     * depends on the implementation.
     */
    suspend fun saveBiometricRegistration(request: BiometricRegistrationRequestDto): RequestResult<BiometricRegistrationResult>
}
