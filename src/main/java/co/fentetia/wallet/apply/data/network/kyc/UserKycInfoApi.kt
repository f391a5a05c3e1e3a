package co.fentetia.wallet.apply.data.network.kyc

import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user service's calls that the wallet application makes on a customer's profile (the first commit names the
 * calls, not their paths): the previously verified info, the application's KYC info, the present address; each
 * update answers what is stored.
 */
interface UserKycInfoApi {
    @GET("users/customer/profiles/{personId}/verified-info")
    fun getPreviouslyVerifiedUserInfo(@Path("personId") personId: Long): Single<Response<PreviouslyVerifiedUserInfoData>>

    @PUT("users/customer/profiles/{personId}/kyc-info")
    fun updateUserKycInfo(@Path("personId") personId: Long, @Body request: UserKycInfoRequest): Single<Response<UserKycInfoRequest>>

    @PUT("users/customer/profiles/{personId}/address")
    fun updateUserAddress(@Path("personId") personId: Long, @Body request: UserAddressInfo): Single<Response<UserAddressInfo>>
}
