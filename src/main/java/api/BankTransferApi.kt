package api

import co.fentetia.wallet.banktransfer.data.network.model.BankTransferRequestData
import co.fentetia.wallet.banktransfer.data.network.model.BanksResponse
import co.fentetia.wallet.banktransfer.data.network.model.TransferRequestDataKe
import co.fentetia.wallet.banktransfer.data.network.model.TransferTransitionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The wallet's bank transfer calls (the first commit names the service and its calls in
 * [co.fentetia.wallet.banktransfer.data.network.BankTransferDataSource], not their paths, which are made up here): the
 * banks, and a transfer sent from the session's wallet or from one account of the user's.
 */
interface BankTransferApi {
    @GET("wallet/v1/bank-transfer/banks")
    fun getBanks(): Single<Response<List<BanksResponse>>>

    @POST("wallet/v1/bank-transfer")
    fun submitTransfer(@Body request: BankTransferRequestData): Single<Response<TransferTransitionResponse>>

    @POST("wallet/v1/accounts/{accountId}/bank-transfer")
    fun submitTransfer(@Path("accountId") accountId: String, @Body request: BankTransferRequestData): Single<Response<TransferTransitionResponse>>

    @POST("wallet/v1/bank-transfer")
    fun submitTransferKe(@Body request: TransferRequestDataKe): Single<Response<TransferTransitionResponse>>

    @POST("wallet/v1/accounts/{accountId}/bank-transfer")
    fun submitTransferKe(@Path("accountId") accountId: String, @Body request: TransferRequestDataKe): Single<Response<TransferTransitionResponse>>
}
