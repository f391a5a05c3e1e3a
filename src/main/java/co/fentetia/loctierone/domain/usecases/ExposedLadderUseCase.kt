package co.fentetia.loctierone.domain.usecases

import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single

/**
 * The exposed ladder's milestones.
 */
interface ExposedLadderUseCase {
    operator fun invoke(): Single<CreditTrackerMilestoneUiModel>
}
