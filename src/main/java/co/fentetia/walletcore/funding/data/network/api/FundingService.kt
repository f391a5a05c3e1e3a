package co.fentetia.walletcore.funding.data.network.api

import co.fentetia.wallet.addfunds.data.network.model.FundingOptionResponse
import co.fentetia.wallet.addfunds.data.network.model.FundingOptionResponseCashOut
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsResponse
import co.fentetia.wallet.addfunds.reference.data.network.model.AddFundsReferenceDetails
import co.fentetia.wallet.addfunds.reference.data.network.model.AddFundsReferenceRequest
import co.fentetia.wallet.addfunds.reference.data.network.model.FundCardDetails
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The wallet's funding calls (the first commit names the service, not its calls or paths): adding funds from an
 * M-Pesa account, which answers the request's status, the ways to add money that the wallet offers the user, the ways
 * to send money out of it (its cash-out channels), and the
 * user's fund card reference, the code that a Paynet store takes a payment into the wallet by, and the wallet account's
 * reference on a Philippine channel, read and generated.
 */
interface FundingService {
    @POST("wallet/v1/funding/mpesa")
    fun addMPesaFunds(@Body request: MPesaAddFundsRequestData): Single<Response<MPesaAddFundsResponse>>

    @GET("wallet/v1/funding/options")
    fun getFundingOptions(): Single<Response<List<FundingOptionResponse>>>

    @GET("wallet/v1/funding/channels")
    fun getFundingChannels(): Single<Response<List<FundingOptionResponseCashOut>>>

    @GET("wallet/v1/funding/fund-card/reference")
    fun getFundCardReference(): Single<Response<FundCardDetails>>

    @GET("wallet/v1/funding/reference")
    fun getAddFundsReference(
        @Query("standardized_account_id") standardizedAccountId: String,
        @Query("channel") channel: String,
    ): Single<Response<AddFundsReferenceDetails>>

    @POST("wallet/v1/funding/reference")
    fun generateAddFundsReference(@Body request: AddFundsReferenceRequest): Single<Response<AddFundsReferenceDetails>>
}
