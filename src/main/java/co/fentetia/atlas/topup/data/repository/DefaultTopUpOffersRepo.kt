/*
 * Fetches top-up offers for one provider, keeps the last raw network result in memory and maps it
 * to TopUpOffers for callers. getTopUpOffers switches to the IO dispatcher, gets the raw result
 * from getOffers under a mutex, and maps it outside the lock on every call.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.TopUpOffers
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.common.core.data.network.RequestResult
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class DefaultTopUpOffersRepo constructor(
    private val remoteDataSource: TopUpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val offersMapper: TopUpOffersMapper
) : CoroutinesDataSourceAtlas(), TopUpOffersRepo {

    /**
     * Cached result of the last fetch; it is read only after getOffers has either checked
     * isInitialized or assigned it.
     */
    private lateinit var offers: RequestResult<NetworkOffers>
    /**
     * Provider that the cached offers belong to; it is null before the first fetch, so it never
     * matches on the first call.
     */
    private var providerId: Int? = null

    private val mutex = Mutex()

    override suspend fun getTopUpOffers(providerId: Int, refresh: Boolean): RequestResult<TopUpOffers> =
        withContext(ioDispatcher) {
            getOffers(providerId, refresh).mapDataOrDefineError(offersMapper)
        }

    /**
     * Returns the cached offers, fetching them first when a refresh is forced, nothing is cached,
     * the cached result is an error or it belongs to another provider
     */
    private suspend fun getOffers(
        providerId: Int,
        isForceRefresh: Boolean
    ): RequestResult<NetworkOffers> {
        // The lock makes check-and-fetch atomic. Two concurrent calls for provider 7 with nothing
        // cached cause one fetch, and the second call gets the cached value. A call for provider 9
        // then replaces the cache, so going back to 7 fetches again.
        return mutex.withLock {
            if (isForceRefresh || !::offers.isInitialized || offers is RequestResult.Error || this.providerId != providerId) {
                remoteDataSource.getNetworkOffers(providerId).also {
                    offers = it
                    this.providerId = providerId
                }
            }
            this.offers
        }
    }
}
