/*
 * Declares the Retrofit suspend endpoints of the user agreement and consent service as paths
 * relative to the base URL of whichever Retrofit instance builds it. Each {name} placeholder is
 * filled from the @Path argument with the same name, with Long and String values turned into text.
 */
package co.fentetia.useragreement.service

import co.fentetia.useragreement.data.dto.ConsentsResponse
import co.fentetia.useragreement.data.dto.SignRequestResponse
import co.fentetia.useragreement.data.dto.UpdateUserConsentRequestDto
import co.fentetia.useragreement.data.dto.UpdateUserConsentResponse
import co.fentetia.useragreement.model.AgreementResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserAgreementRetrofit {
    /**
     * Returns the raw Response so the caller can check the status and read the body itself,
     * whereas the calls returning a body type throw HttpException on a non-2xx status.
     */
    @GET("useragreement/agreement/{userAgreementId}")
    suspend fun getAgreementById(
        @Path("userAgreementId") userAgreementId: String
    ): Response<ResponseBody>

    @POST("useragreement/v1/consents/user/{userId}/{productType}/{productItemId}/sign-request")
    suspend fun requestSignature(
        @Path("userId") userId: Long,
        @Path("productType") productType: String,
        @Path("productItemId") productItemId: Long
    ): SignRequestResponse

    /**
     * The placeholders here are named product and recordType, while requestSignature uses
     * productType, and each annotation's string must match its template exactly.
     */
    @PATCH("useragreement/v1/consents/user/{userId}/{product}/{productItemId}/record-type/{recordType}")
    suspend fun updateUserConsent(
        @Path("userId") userId: Long,
        @Path("product") product: String,
        @Path("productItemId") productItemId: Long,
        @Path("recordType") recordType: String,
        @Body updateRequest: UpdateUserConsentRequestDto
    ): UpdateUserConsentResponse

    /**
     * This header is sent on a GET request that carries no body.
     */
    @GET("useragreement/v1/consents/user/{userId}/{product}/{productItemId}")
    @Headers("Content-Type: text/plain")
    suspend fun getUserConsents(
        @Path("userId") userId: Long,
        @Path("product") product: String,
        @Path("productItemId") productItemId: Long
    ): ConsentsResponse

    @GET("useragreement/v1/agreement/user/{userId}/record-type/{recordType}/record-id/{recordId}")
    suspend fun getAgreementByRecord(
        @Path("userId") userId: Long,
        @Path("recordType") recordType: String,
        @Path("recordId") recordId: String,
    ): AgreementResponse

    /**
     * The result is declared as Any, so the converter decides its runtime shape.
     */
    @GET("useragreement/v1/consents/metadata/user/{userId}/key/{metadataKey}")
    suspend fun getConsentMetadata(
        @Path("userId") userId: Long,
        @Path("metadataKey") metadataKey: String
    ): Any
}
