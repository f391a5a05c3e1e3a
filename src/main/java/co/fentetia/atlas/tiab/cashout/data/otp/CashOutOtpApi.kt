/*
 * Retrofit interface for the cash-out one-time code: one POST requests a code and another verifies
 * it. Both are addressed by product, product item id and channel type id in the path.
 */
package co.fentetia.atlas.tiab.cashout.data.otp

import co.fentetia.atlas.tiab.cashout.data.otp.requests.DisbursementInfoOtpRequest
import co.fentetia.atlas.tiab.cashout.data.otp.responses.OtpResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CashOutOtpApi {
    /**
     * Wrapping the reply in Response means a non-2xx status still completes the Single
     * successfully, so callers must check isSuccessful themselves.
     */
    @POST("rails-abstraction/v3/disbursement/{product}/{productItemId}/{channelTypeId}/otp/code")
    fun sendOtp(
        @Path("channelTypeId") channelTypeId: String,
        @Path("productItemId") productItemId: Long,
        @Path("product") product: String
    ): Single<Response<OtpResponse>>

    @POST("rails-abstraction/v3/disbursement/{product}/{productItemId}/{channelTypeId}/otp/verification")
    fun verifyOtpCode(
        @Path("channelTypeId") channelTypeId: String,
        @Path("productItemId") productItemId: Long,
        @Path("product") product: String,
        @Body disbursementInfoOtpRequest: DisbursementInfoOtpRequest
    ): Single<Response<OtpResponse>>
}
