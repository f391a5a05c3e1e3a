/*
 * Turns the pending home-analytics flag into a one-shot read. The use case is bound in
 * ActivityScope and reaches the flag by casting its injected HomeAnalyticsRepo to
 * HomeAnalyticsRepoImpl.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.analytics.HomeAnalyticsRepo
import co.fentetia.atlas.home.analytics.HomeAnalyticsRepoImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ConsumePendingHomeAnalyticsUseCase::class, scope = ActivityScope::class)
class ConsumePendingHomeAnalyticsUseCaseImpl @Inject constructor(
    private val homeAnalyticsRepo: HomeAnalyticsRepo
) : ConsumePendingHomeAnalyticsUseCase {
    /**
     * Reads the flag and then clears it through also, so a true value comes back once: the next
     * call returns false until something sets the flag again.
     */
    override fun consume(): Boolean =
        (homeAnalyticsRepo as HomeAnalyticsRepoImpl).run { pending.also { pending = false } }
}
