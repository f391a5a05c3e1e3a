/*
 * Declares a Retrofit suspending GET on the eligibility-check path, sending the user id as the
 * X-User-ID header.
 */
package co.fentetia.atlas.home.wallettab.data.services

import co.fentetia.atlas.home.wallettab.data.network.model.EligibilityCheckResponseDto
import retrofit2.http.GET
import retrofit2.http.Header

interface WalletEligibilityApi {
    @GET("account/internal/api/v1/eligibility-check")
    suspend fun checkEligibility(
        @Header("X-User-ID")
        userId: String,
    ): EligibilityCheckResponseDto
}
