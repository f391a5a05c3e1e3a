/*
 * Declares the Retrofit endpoints under api/v1 for rewards, tasks, the user wallet, reward
 * redemption and user registration. Each returns its response wrapped in C, with every layer
 * nullable.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.engagement.engine.data.network.model.response.ActivityTaskFetchResponse
import co.fentetia.engagement.engine.data.network.model.response.RedeemRewardResponse
import co.fentetia.engagement.engine.data.network.model.response.RegisterUserResponse
import co.fentetia.engagement.engine.data.network.model.response.RewardsFetchResponse
import co.fentetia.engagement.engine.data.network.model.response.UserWalletResponse

import io.reactivex.C

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.o

interface EngagementEngineApi {

    @GET(value = "api/v1/rewards")
    fun fetchRewards(): C<Response<RewardsFetchResponse?>?>?

    @GET(value = "api/v1/tasks")
    fun fetchTasks(): C<Response<ActivityTaskFetchResponse?>?>?

    @GET(value = "api/v1/user/wallet")
    fun fetchWallet(): C<Response<UserWalletResponse?>?>?

    @o(value = "api/v1/rewards/{reward_id}/redeem")
    fun redeemReward(@Path(value = "reward_id") rewardId: String): C<Response<RedeemRewardResponse?>?>?

    @o(value = "api/v1/user")
    fun registerUser(): C<Response<RegisterUserResponse?>?>?

}
