/*
 * Answers isEnabled() by calling cashInExperimentsRepo.isCiUxThreeIterationEnabled() directly,
 * with no caching, so every call asks the repo again; Anvil binds it in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashin.domain.experiment

import co.fentetia.atlas.tiab.cashin.api.domain.experiment.IsCiUxThreeIterationEnabledUseCase
import co.fentetia.cashin.domain.experiment.CashInExperimentsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = IsCiUxThreeIterationEnabledUseCase::class)
class IsCiUxThreeIterationEnabledUseCaseImpl @Inject constructor(
  private val cashInExperimentsRepo: CashInExperimentsRepo
) : IsCiUxThreeIterationEnabledUseCase {
  override fun isEnabled(): Boolean = cashInExperimentsRepo.isCiUxThreeIterationEnabled()
}
