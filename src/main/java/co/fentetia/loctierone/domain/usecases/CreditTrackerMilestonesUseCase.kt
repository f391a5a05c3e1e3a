package co.fentetia.loctierone.domain.usecases

import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single

/**
 * The tracker's milestones for a home card type.
 */
interface CreditTrackerMilestonesUseCase {
    fun execute(cardType: String): Single<CreditTrackerMilestoneUiModel>
}
