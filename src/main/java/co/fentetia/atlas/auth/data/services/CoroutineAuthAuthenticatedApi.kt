/*
 * Retrofit service that sets a user's PIN with a PUT to a path keyed by user id. It declares no
 * auth header itself.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.AtlasSetPinRequest
import co.fentetia.atlas.auth.data.responses.AtlasSetPinResponseDto
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface CoroutineAuthAuthenticatedApi {

    @PUT("authentication/v3/users/{userId}/password")
    suspend fun setPin(
        @Path("userId") userId: String,
        @Body request: AtlasSetPinRequest,
    ): AtlasSetPinResponseDto
}
