package co.fentetia.walletcore.savingsgoal.data.network

import co.fentetia.wallet.savings.data.network.model.responses.SavingsGoalResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * The wallet's savings goals endpoint (the first commit names the service, not its path; the path is a guess
 * beside wallet/v1/transactions): the signed-in user's goals, in the wallet's response envelope.
 */
internal interface SavingsGoalService {
    @GET("wallet/v1/savings-goals")
    fun getSavingsGoals(): Single<Response<List<SavingsGoalResponse>>>
}
