/*
 * Picks one reward by id from the rewards list and adjusts it to the user's wallet. zip subscribes
 * to both repository Singles and pairs their results, then map compares the reward's price with
 * the wallet's points.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.domain.models.UserWalletUIModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RewardDetailsUseCaseImpl @Inject() constructor(
    @JvmField val repository: EngagementEngineRepository) : RewardDetailsUseCase {
    /**
     * Emits the reward with rewardId. When points fall short, the price becomes the shortfall:
     * price 500 with 300 points gives 200 (also the points still to redeem) and isPurchasable false.
     */
    override operator fun invoke(rewardId: String): Single<RewardItem>{
        val rewardList = repository.getRewardsList()
        val wallet = repository.getUserWallet()
        // zip succeeds only when both sources succeed, and fails if either one fails. first throws
        // NoSuchElementException when no reward has the given id, which fails the Single.
        return Single.zip(rewardList, wallet, BiFunction<List<RewardItem>, UserWalletUIModel, Pair<RewardItem, UserWalletUIModel>> {
                list, wallet -> Pair<RewardItem, UserWalletUIModel>(list.first { it.id == rewardId }, wallet)
        }).map {
            var reward = it.first
            val userWallet = it.second
            // An equal balance counts as enough: with 500 points and a price of 500, the reward
            // passes through unchanged.
            if (reward.talaPointsPrice > userWallet.points){
                val diff = reward.talaPointsPrice - userWallet.points
                reward = reward.copy(isPurchasable = false, talaPointsPrice = diff, remainingPointsToRedeem = diff)
            }
            reward
        }
    }
}
