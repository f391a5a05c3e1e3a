package co.fentetia.waivers.interactor

import co.fentetia.waiver.domain.models.WaiverOffer
import io.reactivex.Completable
import io.reactivex.Single
import waiverdomain.WaiverOfferRepository
import javax.inject.Inject

/** The waiver offer's use cases (written from WaiverOfferPresenter's calls), over the offer's repository. */
class WaiverOfferInteractor @Inject constructor(private val repository: WaiverOfferRepository) {

    fun fetchWaiverOffer(): Single<WaiverOffer> = repository.fetchWaiverOffer()

    fun acceptWaivers(waiverIds: List<Long>, loanApplicationId: Long): Completable =
        repository.acceptWaiverOffers(waiverIds, loanApplicationId)
}
