package co.fentetia.walletcore.savingsgoal.data.network

import co.fentetia.wallet.savings.data.network.model.requests.CreateSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.requests.DeleteSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.requests.UpdateSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.responses.SavingsGoalResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The wallet's savings goals endpoint (the first commit names the service, not its path; the path is a guess
 * beside wallet/v1/transactions): the signed-in user's goals, in the wallet's response envelope. Creating,
 * updating and deleting one (with the requests that the first commit holds) answer the goal.
 */
internal interface SavingsGoalService {
    @GET("wallet/v1/savings-goals")
    fun getSavingsGoals(): Single<Response<List<SavingsGoalResponse>>>

    @POST("wallet/v1/savings-goals")
    fun createSavingsGoal(@Body request: CreateSavingsGoalRequest): Single<Response<SavingsGoalResponse>>

    @PUT("wallet/v1/savings-goals")
    fun updateSavingsGoal(@Body request: UpdateSavingsGoalRequest): Single<Response<SavingsGoalResponse>>

    @HTTP(method = "DELETE", path = "wallet/v1/savings-goals", hasBody = true)
    fun deleteSavingsGoal(@Body request: DeleteSavingsGoalRequest): Single<Response<SavingsGoalResponse>>
}
