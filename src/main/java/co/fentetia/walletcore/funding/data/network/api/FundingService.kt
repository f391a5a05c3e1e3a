package co.fentetia.walletcore.funding.data.network.api

import co.fentetia.wallet.addfunds.data.network.model.FundingOptionResponse
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The wallet's funding calls (the first commit names the service, not its calls or paths): adding funds from an
 * M-Pesa account, which answers the request's status, and the ways to add money that the wallet offers the user.
 */
interface FundingService {
    @POST("wallet/v1/funding/mpesa")
    fun addMPesaFunds(@Body request: MPesaAddFundsRequestData): Single<Response<MPesaAddFundsResponse>>

    @GET("wallet/v1/funding/options")
    fun getFundingOptions(): Single<Response<List<FundingOptionResponse>>>
}
