package co.fentetia.api.client.wallet.remote

import co.fentetia.api.client.wallet.service.model.AccountResponse
import co.fentetia.api.client.wallet.service.model.EnvelopedResponse
import failure.ApiFailure
import result.ApiResult
import retrofit2.http.GET

/** The wallet's account endpoint, as [co.fentetia.api.client.wallet.WalletApiClient] calls it. */
internal interface WalletService {
    /** The user's wallet account, in the wallet's envelope. */
    @GET("wallet/v1/account")
    suspend fun getAccount(): ApiResult<ApiFailure, EnvelopedResponse<AccountResponse>>
}
