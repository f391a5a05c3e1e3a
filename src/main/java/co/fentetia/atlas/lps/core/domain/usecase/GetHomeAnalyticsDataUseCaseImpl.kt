/*
 * Binds GetHomeAnalyticsDataUseCaseImpl as GetHomeAnalyticsDataUseCase in the app scope. It holds
 * only the home analytics data repository, which is readable within the module.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  boundType = GetHomeAnalyticsDataUseCase::class,
  scope = AppScope::class
)
class GetHomeAnalyticsDataUseCaseImpl @Inject constructor(
  internal val repository: HomeAnalyticsDataRepo, ) : GetHomeAnalyticsDataUseCase
