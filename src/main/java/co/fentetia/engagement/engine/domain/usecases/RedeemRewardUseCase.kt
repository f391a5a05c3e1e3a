/*
 * Contract for redeeming one reward by id, with the result emitted once as an RxJava Single.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.models.RedeemRewardItem
import io.reactivex.Single

interface RedeemRewardUseCase {
    operator fun invoke(rewardId: String): Single<RedeemRewardItem>
}
