/*
 * Declares the Retrofit endpoints for privacy consent. One suspend call reads the consent for
 * policy types at a version, and the other posts a batch of consents.
 */
package co.fentetia.userconsent.data.services

import co.fentetia.userconsent.data.model.ConsentRequestDto
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse
import co.fentetia.userconsent.data.responses.SetPrivacyConsentResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PrivacyPolicyApi {

    /**
     * Retrofit sends each element of type as its own repeated type query parameter.
     */
    @GET("users/user-consents/policy")
    suspend fun getPrivacyPolicy(
        @Query("type") type: List<String>,
        @Query("policyVersion") policyVersion: String,
    ): GetPrivacyConsentResponse

    /**
     * Retrofit's configured converter serializes the whole list as the request body.
     */
    @POST("users/user-consents/policies")
    suspend fun submitPrivacyConsents(
        @Body request: List<ConsentRequestDto>,
    ): SetPrivacyConsentResponseDto
}
