/*
 * Binds DismissLpsAlertUseCaseImpl as the activity-scoped DismissLpsAlertUseCase. It holds only
 * the LPS repository, which is module-visible.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class DismissLpsAlertUseCaseImpl @Inject constructor(
  internal val lpsRepo: LpsRepo
) : DismissLpsAlertUseCase
