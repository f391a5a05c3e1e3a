package co.fentetia.loctierone.domain.usecases

import co.fentetia.loctierone.data.repositories.CreditTrackerRepository
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single
import javax.inject.Inject

/** The tracker's milestones for a card type, as the repository reads them (in no file; written from its interface). */
class CreditTrackerMilestonesUseCaseImpl @Inject constructor(
    private val creditTrackerRepository: CreditTrackerRepository
) : CreditTrackerMilestonesUseCase {
    override fun execute(cardType: String): Single<CreditTrackerMilestoneUiModel> =
        creditTrackerRepository.queryCreditTrackerMilestones(cardType)
}
