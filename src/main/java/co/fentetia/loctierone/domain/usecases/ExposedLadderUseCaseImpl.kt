package co.fentetia.loctierone.domain.usecases

import co.fentetia.loctierone.data.repositories.LocTierOneRepository
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single
import javax.inject.Inject

/** The exposed ladder's milestones, as the repository reads them (in no file; written from its interface). */
class ExposedLadderUseCaseImpl @Inject constructor(
    private val locTierOneRepository: LocTierOneRepository
) : ExposedLadderUseCase {
    override fun invoke(): Single<CreditTrackerMilestoneUiModel> = locTierOneRepository.queryExposedLadderMilestones()
}
