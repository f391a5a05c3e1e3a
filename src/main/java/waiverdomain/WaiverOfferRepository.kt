package waiverdomain

import co.fentetia.waiver.domain.models.WaiverOffer
import io.reactivex.Completable
import io.reactivex.Single

/** The waiver offer's repository (written from WaiverOfferDataSource, which implements it). */
interface WaiverOfferRepository {
    fun fetchWaiverOffer(): Single<WaiverOffer>

    fun acceptWaiverOffers(waiverIds: List<Long>, tosId: Long): Completable
}
