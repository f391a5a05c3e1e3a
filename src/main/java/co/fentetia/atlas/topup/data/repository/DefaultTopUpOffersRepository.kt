package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.TopUpOffers
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.common.core.data.network.RequestResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class DefaultTopUpOffersRepository @Inject constructor(
    private val remoteDataSource: TopUpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val mapper: TopUpOffersMapper,
) : TopUpOffersRepository, CoroutinesDataSourceAtlas() {

    /**
     * Last fetched offers, already mapped, errors included. It stays unset until the first fetch, which the
     * isInitialized check handles.
     */
    private lateinit var offers: RequestResult<TopUpOffers>
    /**
     * Provider id the cached offers belong to. Asking for a different id forces a new fetch.
     */
    private var cachedProviderId: Int? = null
    private val mutex = Mutex()

    private suspend fun getOffers(
        providerId: Int,
        refresh: Boolean,
    ): RequestResult<TopUpOffers> {
        // Reuse the cached offers unless a refresh is requested, the last call failed or the provider changed
        // The lock guards the check, the network call and the write and read of the cache.
        return mutex.withLock {
            if (refresh || !::offers.isInitialized || offers is RequestResult.Error || cachedProviderId != providerId) {
                offers = remoteDataSource.getOffers(providerId).mapDataOrDefineError(mapper)
                cachedProviderId = providerId
            }
            offers
        }
    }

    override suspend fun getTopUpOffers(
        providerId: Int,
        refresh: Boolean,
    ): RequestResult<TopUpOffers> {
        return withContext(ioDispatcher) {
            // The mapped offers are cached, so the mapper runs only when a fetch happens.
            getOffers(providerId, refresh)
        }
    }
}
