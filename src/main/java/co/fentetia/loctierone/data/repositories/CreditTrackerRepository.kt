package co.fentetia.loctierone.data.repositories

import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single

/** The credit tracker's milestones for a home card type (in no file; written from its implementation). */
interface CreditTrackerRepository {
    fun queryCreditTrackerMilestones(cardType: String): Single<CreditTrackerMilestoneUiModel>
}
