package api

import co.fentetia.billpay.data.network.model.BillerDetailsResponse
import co.fentetia.billpay.data.network.model.BillersResponse
import co.fentetia.billpay.data.network.model.SubmitBillDetailsRequest
import co.fentetia.billpay.data.network.model.SubmitBillDetailsResponse
import co.fentetia.billpay.data.network.model.UpdateBillerStatusRequest
import co.fentetia.billpay.data.network.model.WalletPaymentFeeResponse
import co.fentetia.billpay.data.network.model.WalletPaymentRequest
import co.fentetia.billpay.data.network.model.WalletPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Single

/**
 * The bill pay service (the first commit lacks it; written from its callers, BillPayDataSource and WalletPaymentDataSource):
 * the biller categories of a flow, a biller's details and selection, a bill's payment and a payment from the wallet. Bodies
 * come in the wallet's envelope, which EnvelopedResponseConverterFactory unwraps.
 */
interface BillPayApi {

    /** [flow] is the flow's header value (BillPayFlow.toHeader). */
    @GET("billpay/categories")
    fun getBillerCategories(@Header("X-Billpay-Flow") flow: String): Single<Response<BillersResponse>>

    @GET("billpay/billers/{billerId}")
    fun getBillerDetails(@Path("billerId") billerId: String): Single<Response<BillerDetailsResponse>>

    @PUT("billpay/billers/{billerId}")
    fun updateBillerStatus(
        @Path("billerId") billerId: String,
        @Body request: UpdateBillerStatusRequest,
    ): Single<Response<Unit>>

    /** [token] is the multi-factor auth id of a verified OTP, null before one is asked for. */
    @POST("billpay/billers/{billerId}/payments")
    fun submitBillDetails(
        @Header("X-Multifactor-Auth-Id") token: String?,
        @Path("billerId") billerId: String,
        @Body request: SubmitBillDetailsRequest,
    ): Single<Response<SubmitBillDetailsResponse>>

    /** The fee of a payment from the wallet (the path is a guess: the first commit names only its models). */
    @GET("billpay/wallet/payments/fee")
    fun getWalletPaymentFee(): Single<Response<WalletPaymentFeeResponse>>

    /** Pays what the user owes from his wallet (the path is a guess, as above). */
    @POST("billpay/wallet/payments")
    fun payFromWallet(@Body request: WalletPaymentRequest): Single<Response<WalletPaymentResponse>>
}
