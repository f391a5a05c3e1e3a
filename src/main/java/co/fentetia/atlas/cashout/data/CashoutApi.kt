package co.fentetia.atlas.cashout.data

import co.fentetia.atlas.cashout.common.data.responses.DisbursementResponse
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoOtpRequest
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoRequest
import co.fentetia.atlas.cashout.confirmdetails.data.requests.VerifyClabeRequest
import co.fentetia.atlas.cashout.confirmdetails.data.responses.CashoutSaveInputResponse
import co.fentetia.atlas.cashout.confirmdetails.data.responses.VerifyClabeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

/**
 * Retrofit API interface for cashout endpoints.
 *
 * ## Cashout Rails Abstraction
 *
 * The Cashout Rails Abstraction endpoints handle putting, getting and validating cashout data provided by the user.
 *
 * |  HTTP       |  Units                      | Description                             |
 * | ------------| --------------------------- | ----------------------------------------|
 * |  GET        |  disbursement/{product}/{DrawId}| Gets disbursement info for a loan/advance |
 * |  POST       |  disbursement/{product}/{DrawId}| Saves disbursement info for a loan/advance |
 * |  POST       |  disbursement/{product}/{productId}/otp/code| requests a disbursement otp code |
 * |  POST       |  disbursement/{product}/{productId}/otp/verification| verifies a disbursement otp code |
 */
interface CashoutApi {

    /**
     * gets the disbursement data added to an intent (loan/advance) by draw id.
     */
    @GET("rails-abstraction/intent/disbursement/{productType}/{rasDrawId}")
    fun getDisbursementIntentByDrawId(
        @Path("rasDrawId") rasDrawId: Long,
        @Path("productType") productType: String
    ): Single<Response<DisbursementResponse>>

    /**
     * save the disbursement data to an intent (loan/advance) by draw id.
     */
    @POST("rails-abstraction/v2/mx/disbursement/bank/{productType}/{rasDrawId}")
    fun saveDisbursementInfo(
        @Path("rasDrawId") drawId: Long,
        @Body request: DisbursementInfoRequest,
        @Path("productType") productType: String
    ): Single<Response<CashoutSaveInputResponse>>

    /**
     * request otp code for disbursement
     */
    @POST("rails-abstraction/v2/mx/disbursement/{cashOutType}/{productType}/{productId}/otp/code")
    fun requestDisbursementOtp(
        @Path("cashOutType") cashoutType: String,
        @Path("productType") productType: String,
        @Path("productId") advanceId: Long
    ): Single<Response<CashoutSaveInputResponse>>

    /**
     * verify otp code for disbursement
     */
    @POST("rails-abstraction/v2/mx/disbursement/{cashOutType}/{productType}/{productId}/otp/verification")
    fun verifyDisbursementOtp(
        @Path("cashOutType") cashoutType: String,
        @Path("productType") productType: String,
        @Path("productId") advanceId: Long,
        @Body request: DisbursementInfoOtpRequest
    ): Single<Response<CashoutSaveInputResponse>>

    /**
     * gets the disbursement data added to a loan intent by loan application ID.
     */
    @GET("rails-abstraction/intent/disbursement/loan/{loanApplicationId}")
    fun getDisbursementIntentByLoanId(
        @Path("loanApplicationId") loanApplicationId: Long,
    ): Single<Response<DisbursementResponse>>

    /**
     * save the disbursement data to an intent (loan/advance) by loan applicaiton ID.
     */
    @POST("rails-abstraction/v2/mx/disbursement/{cashOutType}/loan/{loanApplicationId}")
    fun saveLoanDisbursementInfo(
        @Path("cashOutType") cashoutType: String,
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body disbursementInfoRequest: DisbursementInfoRequest
    ): Single<Response<CashoutSaveInputResponse>>

    /**
     * save the disbursement data to an intent (loan/advance) by otc loan applicaiton ID.
     */
    @POST("rails-abstraction/v2/mx/disbursement/otc/loan/{loanApplicationId}")
    fun saveOtcLoanDisbursementInfo(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body disbursementInfoRequest: DisbursementInfoRequest
    ): Single<Response<CashoutSaveInputResponse>>

    /**
     * Unlike the other calls, this suspends and returns the response body directly rather than a
     * Retrofit Response. Under Retrofit's suspend support, a non-2xx status throws HttpException
     * instead of coming back as an unsuccessful Response. Callers must catch it and cannot read
     * the status code from a return value. The path has no product type, draw id or loan id, so
     * the request body alone carries what is verified. It uses the v2 mx prefix, the same as the
     * save and OTP calls.
     */
    @POST("rails-abstraction/v2/mx/clabe/verification")
    suspend fun verifyClabe(
        @Body verifyClabeRequest: VerifyClabeRequest
    ): VerifyClabeResponse

}
