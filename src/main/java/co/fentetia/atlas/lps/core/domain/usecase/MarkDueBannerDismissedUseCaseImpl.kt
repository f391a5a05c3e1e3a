package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this as MarkDueBannerDismissedUseCase in the ActivityScope component.
 */
@ContributesBinding(ActivityScope::class)
class MarkDueBannerDismissedUseCaseImpl @Inject constructor(
    internal val dismissalRepo: LpsDismissalRepo,
) : MarkDueBannerDismissedUseCase {

    /**
     * Stores the banner as not dismissed, with no cycle state, so the next cycle's banner shows.
     */
    override suspend fun markCardAsNotDismissedForCurrentMonth() =
        dismissalRepo.markDueInformationCardDismissed(isDismissed = false, cycleState = null)
}
