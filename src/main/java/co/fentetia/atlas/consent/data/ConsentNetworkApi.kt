package co.fentetia.atlas.consent.data

import co.fentetia.atlas.consent.data.network.models.LatestPolicyResponse
import co.fentetia.atlas.consent.data.network.models.StartConsentResponse
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.atlas.consent.data.network.models.StoreConsentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsentNetworkApi {
    /**
     * Starts consent for the policy; ConsentDataSource discards the returned StartConsentResponse.
     */
    @POST("consents/policy/{policyName}/initiate")
    suspend fun initiateConsent(@Path("policyName") policyName: String): StartConsentResponse

    /**
     * Sends the request object as the HTTP body to the policy's consent path.
     */
    @POST("consents/policy/{policyName}/consent")
    suspend fun storeConsent(@Path("policyName") policyName: String, @Body request: StoreConsentRequest): StoreConsentResponse

    /**
     * ConsentDataSource reads only this response's data field.
     */
    @GET("consents/policy/{policyName}/latest")
    suspend fun getLatestPolicy(@Path("policyName") policyName: String): LatestPolicyResponse

    /**
     * Substitutes both policyName and userId into the path; with no return type declared, the call
     * returns Unit.
     */
    @GET("consents/policy/{policyName}/user/{userId}/consent")
    suspend fun getUserConsent(@Path("policyName") policyName: String, @Path("userId") userId: Long)
}
