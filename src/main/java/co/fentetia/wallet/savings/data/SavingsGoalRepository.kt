package co.fentetia.wallet.savings.data

import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.wallet.savings.data.network.mappers.SavingsGoalResponseMapper
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.walletcore.savingsgoal.data.network.SavingsGoalService
import io.reactivex.Single
import javax.inject.Inject

/** The user's savings goals from [SavingsGoalService] (in no file of the first commit; written from the savings card's call). */
internal class SavingsGoalRepository @Inject constructor(
    private val service: SavingsGoalService,
    private val mapper: SavingsGoalResponseMapper,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker) {

    fun getSavingsGoals(): Single<Result<List<SavingsGoal>, FailureType>> =
        service.getSavingsGoals().mapToResult(mapper)
}
