/*
 * Contract for loading one reward's details by id as an RxJava Single.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.models.RewardItem
import io.reactivex.Single

interface RewardDetailsUseCase {
    operator fun invoke(rewardId: String): Single<RewardItem>

}
