package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import javax.inject.Inject

/**
 * Holds only the engagement repository, from which the wallet is read.
 */
class UserWalletPointsUseCaseImpl @Inject constructor(@JvmField val repository: EngagementEngineRepository) : UserWalletPointsUseCase
