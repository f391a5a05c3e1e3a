/*
 * Declares the Retrofit endpoints for the per-user integrity flow: request a nonce task, then post
 * the verification result for the same user.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.playintegrity.data.model.NonceData
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityNonceResponse
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PlayIntegrityApi {
    /**
     * The userId fills the path placeholder, and a null sessionId makes Retrofit leave out the
     * X-Session-ID header.
     */
    @POST("play-integrity/task/user/{userId}")
    suspend fun requestNonce(
        @Header("X-Session-ID") sessionId: String?,
        @Path("userId") userId: Long,
        @Body request: NonceData,
    ): PlayIntegrityNonceResponse

    /**
     * Returns nothing, so success shows only as the call finishing without an exception.
     */
    @POST("play-integrity/verification/user/{userId}")
    suspend fun verifyIntegrity(
        @Header("X-Session-ID") sessionId: String?,
        @Path("userId") userId: Long,
        @Body request: PlayIntegrityRequest,
    )
}
