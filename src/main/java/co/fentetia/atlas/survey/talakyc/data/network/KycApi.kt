/*
 * Declares the Retrofit endpoints for the current verification request, partner lookup and the
 * older KYC uploads. Each call returns an RxJava Single of a raw Response, so non-2xx statuses
 * arrive as values to inspect rather than as stream errors. No request is sent until the Single is
 * subscribed.
 */
package co.fentetia.atlas.survey.talakyc.data.network

import co.fentetia.atlas.survey.talakyc.data.network.response.ExternalPartnerInfoResponse
import co.fentetia.atlas.survey.talakyc.data.network.response.KycServiceResponse
import co.fentetia.legacy.kyc.data.model.KycImageUploadRequest
import co.fentetia.legacy.webapi.kyc.requests.ChangeIdNumberRequest
import co.fentetia.legacy.webapi.kyc.responses.IdNumberChangeResponse
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import co.fentetia.legacy.webapi.requests.KycIdChangeRequest
import co.fentetia.legacy.webapi.responses.ImageUploadResponse
import co.fentetia.legacy.webapi.responses.KycIdChangeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Single

interface KycApi {
    /**
     * This is a relative path, resolved against the Retrofit base URL.
     */
    @GET("verification/requests/current")
    fun getCurrentVerificationRequest(): Single<Response<KycServiceResponse>>

    @GET
    fun fetchPartnerInfo(
        @Url shortRedirectivePartnerUrl: String,
    ): Single<Response<ExternalPartnerInfoResponse>>

    // The older KYC screens' calls (KycDataSourceImpl; the first commit has no paths for them).
    @POST("v1/android/kyc/image")
    fun uploadKycImage(
        @Header("Accept-Language") locale: String,
        @Body request: BaseServerApiRequest<KycImageUploadRequest>,
    ): Single<Response<ImageUploadResponse>>

    /**
     * The locale is sent as Accept-Language, so each caller must supply it on every call.
     */
    @POST("v1/android/kyc/id_number")
    fun changeIdNumber(
        @Header("Accept-Language") locale: String,
        @Body request: ChangeIdNumberRequest,
    ): Single<Response<IdNumberChangeResponse>>

    @POST("v1/android/kyc/id_type")
    fun changeKycId(
        @Header("Accept-Language") locale: String,
        @Body request: KycIdChangeRequest,
    ): Single<Response<KycIdChangeResponse>>
}
