/*
 * Binds MarkLateFeeDismissedUseCase in ActivityScope. The implementation only holds an internal
 * LpsDismissalRepo and adds no methods.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class MarkLateFeeDismissedUseCaseImpl @Inject constructor(
    internal val dismissalRepo: LpsDismissalRepo,
) : MarkLateFeeDismissedUseCase
