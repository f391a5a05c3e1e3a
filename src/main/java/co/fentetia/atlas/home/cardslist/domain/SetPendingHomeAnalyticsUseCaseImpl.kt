/*
 * Provides the activity-scoped binding for SetPendingHomeAnalyticsUseCase, built by injection with
 * a privately held HomeAnalyticsRepo.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.analytics.HomeAnalyticsRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = SetPendingHomeAnalyticsUseCase::class
)
class SetPendingHomeAnalyticsUseCaseImpl @Inject constructor(
    private val repo: HomeAnalyticsRepo
) : SetPendingHomeAnalyticsUseCase
