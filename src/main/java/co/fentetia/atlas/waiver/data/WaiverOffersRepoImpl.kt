/*
 * Serves waiver offers to the domain layer by calling the remote data source on the IO dispatcher
 * and mapping its result to WaiverOffersInfo with the injected mapper.
 */
package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class WaiverOffersRepoImpl(
    private val remoteDataSource: WaiverOffersRemoteDataSourceImpl,
    private val mapper: WaiverOffersInfoDataToDomainMapper,
    private val ioDispatcher: CoroutineDispatcher
) :
    CoroutineBaseRepo(),
    WaiverOffersRepo {

    override suspend fun getWaiverOffersInfo(): RequestResult<WaiverOffersInfo> {
        // Runs the request on the IO dispatcher
        return withContext(ioDispatcher) {
            val result = remoteDataSource.getWaiverOffersInfo()

            // Mapping also happens inside withContext, so the mapper's work runs on the IO
            // dispatcher as well.
            result.mapDataOrDefineError(mapper)
        }
    }
}
