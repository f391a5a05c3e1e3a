/*
 * Each operation returns an RxJava Single, so a caller receives exactly one value or one error per
 * subscription.
 */
package co.fentetia.engagement.engine.domain

import co.fentetia.engagement.engine.domain.models.ActivityTaskItemUIModel
import co.fentetia.engagement.engine.domain.models.RedeemRewardItem
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.domain.models.UserWalletUIModel
import io.reactivex.Single

/**
 * What the engagement engine reads from its data source (EngagementEngineDatasource overrides these).
 */
interface EngagementEngineRepository {
    fun getRewardsList(): Single<List<RewardItem>>
    fun getTasksList(): Single<List<ActivityTaskItemUIModel>>
    fun getUserWallet(): Single<UserWalletUIModel>
    /**
     * This is the only operation that takes an argument: the reward id selects what to redeem, and
     * the result comes back as a RedeemRewardItem.
     */
    fun redeemReward(rewardId: String): Single<RedeemRewardItem>
}
