/*
 * Loads waiver offers info from the API and returns it as the domain model. The response is
 * checked for errors, unwrapped to its body and data, and passed through the mapper, and any
 * failure along the chain becomes a known error.
 */
package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import io.reactivex.Single
import co.fentetia.atlas.waiver.domain.WaiverOffersRepository

class WaiverOffersDataSource(
    private val api: WaiverOffersApi,
    private val waiverOffersInfoDataToDomainMapper: WaiverOffersInfoDataToDomainMapper
) : RxDataSourceAtlas(), WaiverOffersRepository {

    override fun getWaiverOffersInfo(): Single<WaiverOffersInfo> {
        return api.getWaiverOffersInfo()
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() }
            .map(waiverOffersInfoDataToDomainMapper::mapDataToDomain)
            .compose(onErrorResumeWithKnownError())
    }
}
