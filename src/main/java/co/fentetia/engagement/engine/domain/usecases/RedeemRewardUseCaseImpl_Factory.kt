/*
 * Dagger factory that builds a RedeemRewardUseCaseImpl from the repository its provider yields.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import dagger.internal.Factory
import dagger.internal.Provider

class RedeemRewardUseCaseImpl_Factory(@JvmField val provider: Provider<EngagementEngineRepository>) : Factory<RedeemRewardUseCaseImpl> {
    public override fun get(): RedeemRewardUseCaseImpl {
        // Each get() calls provider.get() and constructs a new use case, so nothing is cached.
        return RedeemRewardUseCaseImpl(provider.get())
    }

    companion object
}
