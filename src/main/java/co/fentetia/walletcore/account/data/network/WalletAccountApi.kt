package co.fentetia.walletcore.account.data.network

import co.fentetia.wallet.account.data.network.model.LockStateRequest
import co.fentetia.wallet.account.data.network.model.WalletAccountTransitionResponse
import co.fentetia.wallet.activate.data.network.model.ActivateCardRequest
import co.fentetia.wallet.apply.data.network.model.ShippingAddressData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The wallet account's state transitions (the first commit names the service and its calls, not their paths): the
 * card is applied for with its shipping address, locked or unlocked, and activated; each answers the card's new status.
 */
interface WalletAccountApi {
    @POST("wallet/v1/account")
    fun createAccount(@Body request: ShippingAddressData): Single<Response<WalletAccountTransitionResponse>>

    @PUT("wallet/v1/account/lock")
    fun lockState(@Body lockStateRequest: LockStateRequest): Single<Response<WalletAccountTransitionResponse>>

    @POST("wallet/v1/account/activate")
    fun activateCard(@Body activateCardRequest: ActivateCardRequest): Single<Response<WalletAccountTransitionResponse>>
}
