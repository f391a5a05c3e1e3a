package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import javax.inject.Inject

/**
 * Holds only the engagement repository; built by RedeemRewardUseCaseImpl_Factory.
 */
class RedeemRewardUseCaseImpl @Inject constructor(@JvmField val repository: EngagementEngineRepository) : RedeemRewardUseCase {
}
