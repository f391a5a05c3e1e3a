/*
 * Implements WaiverOfferRepository over WaiverOfferApi. fetchWaiverOffer sends the response
 * through mapDataOrDefineException and converts it with WaiverOfferMapper. acceptWaiverOffers
 * checks the ids, wraps them with app info and the terms id, and completes when the call succeeds.
 */
package co.fentetia.legacy.waiver.data

import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.waiver.data.webapi.requests.WaiverOfferAcceptRequest
import co.fentetia.legacy.waiver.data.webapi.requests.WaiverOfferAcceptRequestData
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.waiver.domain.models.WaiverOffer
import waiverapi.WaiverOfferApi
import waiverdomain.WaiverOfferRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class WaiverOfferDataSource @Inject constructor(
        private val dataToDomainMapper: WaiverOfferMapper,
        private val api: WaiverOfferApi,
        private val appInfoFactory: AppInfoDataFactory
) : BaseDataSource2(), WaiverOfferRepository {

    override fun fetchWaiverOffer(): Single<WaiverOffer> {
        return api.getWaiverOffer()
                .mapDataOrDefineException()
                .map(dataToDomainMapper::map)
    }

    override fun acceptWaiverOffers(waiverIds: List<Long>, tosId: Long): Completable {
        // An empty list returns an error Completable instead of throwing, so no request is sent
        // and the subscriber receives the IllegalStateException.
        if (waiverIds.isEmpty()) {
            return Completable.error(IllegalStateException("List of waiver ids cannot be empty"))
        }

        // The first id is sent as waiverType; for ids [12, 40], waiverType is 12 and the request
        // still carries both ids.
        val waiverType = waiverIds.first()
        val request = WaiverOfferAcceptRequest(appInfoFactory.create(),
                WaiverOfferAcceptRequestData(waiverType, waiverIds, tosId))
        // ignoreElement drops any success value, so callers see only completion or the error.
        return api.acceptWaiverOffer(request).mapDataOrDefineException().ignoreElement()
    }
}
