/*
 * Redeems a reward by passing the id straight to the repository.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import co.fentetia.engagement.engine.domain.models.RedeemRewardItem
import io.reactivex.Single
import javax.inject.Inject

class RedeemRewardUseCaseImpl @Inject constructor(@JvmField val repository: EngagementEngineRepository) : RedeemRewardUseCase {
    /**
     * There is no checking or mapping here, so the results and errors of repository.redeemReward
     * reach the caller unchanged.
     */
    override operator fun invoke(rewardId: String): Single<RedeemRewardItem> = repository.redeemReward(rewardId)
}
