/*
 * Loads waiver offers from the API and maps the response into the domain WaiverOffersInfo through
 * a single Rx chain.
 */
package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.waiver.data.responses.WaiverOfferResponse
import co.fentetia.atlas.waiver.domain.WaiverOffersRepository
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import io.reactivex.Single

class WaiverOffersRepositoryImpl(
    private val api: WaiverOffersApi,
    private val infoMapper: WaiverOffersInfoDataToDomainMapper
) : RxDataSourceAtlas(), WaiverOffersRepository {

    override fun getWaiverOffersInfo(): Single<WaiverOffersInfo> {
        // The error transformer comes last, so it also receives failures from the earlier maps,
        // including a ClassCastException when toData() returns something other than
        // WaiverOfferResponseData.
        return api.getWaiverOffersInfo()
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() as WaiverOfferResponse.WaiverOfferResponseData }
            .map { infoMapper.map(it) }
            .compose(onErrorResumeWithKnownError())
    }
}
