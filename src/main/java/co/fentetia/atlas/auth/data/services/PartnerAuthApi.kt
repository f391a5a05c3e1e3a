/*
 * Requests a token for the partner named in the path, posting the request body and sending the
 * device id in an androidid header. Retrofit URL-encodes the partner string into the path.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.PartnerAuthTokenRequestDto
import co.fentetia.atlas.auth.data.responses.PartnerAuthTokenResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PartnerAuthApi {
    @POST("authentication/partner/{partner}/token")
    suspend fun requestPartnerToken(
        @Path("partner") partner: String,
        @Body request: PartnerAuthTokenRequestDto,
        @Header("androidid") deviceId: String,
    ): PartnerAuthTokenResponseDto
}
