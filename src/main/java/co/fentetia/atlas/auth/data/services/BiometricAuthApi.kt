/*
 * Retrofit suspend calls for biometric authentication: one fetches options and one submits a
 * session. Each returns the parsed body directly, so a non-success HTTP status is thrown as an
 * exception.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.BiometricOptionsRequestDto
import co.fentetia.atlas.auth.data.requests.BiometricSessionRequestDto
import co.fentetia.atlas.auth.data.responses.BiometricOptionsResponseDto
import co.fentetia.atlas.auth.data.responses.BiometricSessionResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BiometricAuthApi {
    @POST("authentication/biometric/options")
    suspend fun requestBiometricOptions(
        @Body request: BiometricOptionsRequestDto
    ): BiometricOptionsResponseDto

    /**
     * Only this call sends the X-Session-Key header; the options request sends just the body.
     */
    @POST("authentication/biometric/session")
    suspend fun submitBiometricSession(
        @Header("X-Session-Key") sardineSessionKey: String,
        @Body request: BiometricSessionRequestDto
    ): BiometricSessionResponseDto
}
