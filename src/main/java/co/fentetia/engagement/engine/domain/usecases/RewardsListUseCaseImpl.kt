/*
 * Implements the rewards list contract and keeps the injected repository as a public JVM field.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import javax.inject.Inject

class RewardsListUseCaseImpl @Inject constructor(@JvmField val repository: EngagementEngineRepository): RewardsListUseCase {


}
