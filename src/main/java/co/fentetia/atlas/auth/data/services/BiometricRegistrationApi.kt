/*
 * Retrofit suspend call that registers a biometric credential by posting the request body; a
 * non-success HTTP status is thrown rather than returned.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.BiometricRegistrationRequestDto
import co.fentetia.atlas.auth.data.responses.BiometricRegistrationResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

interface BiometricRegistrationApi {
    @POST("authentication/biometric/registration")
    suspend fun registerBiometric(
        @Body request: BiometricRegistrationRequestDto
    ): BiometricRegistrationResponseDto
}
