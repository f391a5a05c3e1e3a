/*
 * Declares one Retrofit call that creates an authentication integrity task, keyed by a string
 * identifier rather than a user id.
 */
package co.fentetia.atlas.playintegrity.data

import androidx.annotation.Keep
import co.fentetia.atlas.playintegrity.data.model.AuthPlayIntegrityTaskResponse
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface PlayIntegrityAuthApi {
    /**
     * A null taskSessionId leaves out the X-TaskSession-ID header.
     */
    @POST("authentication/v4/gpicreatetask/{identifier}")
    suspend fun requestAuthTask(
        @Path("identifier") identifier: String,
        @Header("X-TaskSession-ID") taskSessionId: String?,
    ): AuthPlayIntegrityTaskResponse
}
