/*
 * Declares the two remote calls for biometric authentication. One fetches biometric options for a
 * request. The other submits a biometric session together with a separate session key.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.BiometricOptionsRequestDto
import co.fentetia.atlas.auth.data.requests.BiometricSessionRequestDto
import co.fentetia.atlas.auth.data.responses.BiometricOptionsResponseDto
import co.fentetia.atlas.auth.data.responses.BiometricSessionResponseDto

/**
 * BiometricAuthRemoteDataSourceImpl is bound to this type.
 */
interface BiometricAuthRemoteDataSource {
    suspend fun getBiometricOptions(request: BiometricOptionsRequestDto): BiometricOptionsResponseDto

    /**
     * The session key is a separate argument, not a field of the request DTO.
     */
    suspend fun getBiometricSession(
        sardineSessionKey: String,
        request: BiometricSessionRequestDto,
    ): BiometricSessionResponseDto
}
