package co.fentetia.loctierone.data.repositories

import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single

/** The exposed ladder's milestones (in no file; written from its implementation, the Atlas data source). */
interface LocTierOneRepository {
    fun queryExposedLadderMilestones(): Single<CreditTrackerMilestoneUiModel>
}
