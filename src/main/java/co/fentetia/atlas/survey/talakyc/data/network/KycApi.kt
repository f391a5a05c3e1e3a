package co.fentetia.atlas.survey.talakyc.data.network

import co.fentetia.atlas.survey.talakyc.data.network.response.ExternalPartnerInfoResponse
import co.fentetia.atlas.survey.talakyc.data.network.response.KycServiceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

import ty.b0_2

interface KycApi {
    @GET("verification/requests/current")
    fun getCurrentVerificationRequest(): b0_2<Response<KycServiceResponse>>

    @GET
    fun fetchPartnerInfo(
        @Url shortRedirectivePartnerUrl: String,
    ): b0_2<Response<ExternalPartnerInfoResponse>>
}
