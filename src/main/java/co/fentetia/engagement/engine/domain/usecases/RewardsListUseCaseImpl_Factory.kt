/*
 * Dagger factory that builds RewardsListUseCaseImpl from its repository provider.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import dagger.internal.Factory
import dagger.internal.Provider

class RewardsListUseCaseImpl_Factory(@JvmField val provider: Provider<EngagementEngineRepository>) : Factory<RewardsListUseCaseImpl> {
    public override fun get(): RewardsListUseCaseImpl {
        // Every get() returns a new instance, and no caching happens here.
        return RewardsListUseCaseImpl(provider.get())
    }

    companion object
}
