package co.fentetia.walletcore.transactions.data.network

import co.fentetia.wallet.transactions.data.network.model.TransactionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The wallet's transactions endpoint (the first commit names the service, not its path): the
 * latest [limit] movements of the signed-in user's wallet, in the wallet's response envelope.
 */
interface TransactionsService {
    @GET("wallet/v1/transactions")
    fun getTransactions(@Query("limit") limit: Int): Single<Response<List<TransactionResponse>>>
}
