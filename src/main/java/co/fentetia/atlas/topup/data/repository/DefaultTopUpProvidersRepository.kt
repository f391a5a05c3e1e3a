/*
 * Fetches the top-up providers from the remote source, keeps the raw response in memory and
 * returns it as a mapped list. getTopUpProviders runs on the injected IO dispatcher and gets the
 * cached or fresh response from getProviders. It maps that response with the mapper and, on
 * success, writes the list as JSON through a SecurePreferences editor. The raw response is the
 * only state shared between calls, and a mutex guards each read and write of it.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.model.TopUpProviderMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.utilities.preferences.SecurePreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class DefaultTopUpProvidersRepository @Inject constructor(
    private val remoteDataSource: TopUpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: TopUpPreferenceLocalDataSource,
    private val mapper: TopUpProviderMapper
) : CoroutinesDataSourceAtlas(), TopUpProvidersRepository {

    /**
     * Holds the last raw response, Success or Error; it stays uninitialized until the first fetch,
     * which getProviders checks before reading it.
     */
    private lateinit var providers: RequestResult<ResponseTopUpProviders>
    private val mutex = Mutex()

    override suspend fun getTopUpProviders(refresh: Boolean): RequestResult<List<TopUpProvider>> =
        withContext(ioDispatcher) {
            // Mapping runs on every call, so a cached Success with refresh false is mapped and
            // saved again without a network call.
            val providers: RequestResult<List<TopUpProvider>> = getProviders(refresh).mapDataOrDefineError(mapper)

            // Saving providers after successfully fetching
            if (providers is RequestResult.Success) {
                // The injected local source must be a TopUpSecurePreferences, or this cast throws
                // ClassCastException; its gson serializes the list.
                val preferences = localDataSource as TopUpSecurePreferences
                val editor = SecurePreferences.Editor()
                editor.putString(
                    "co.fentetia.atlas.topup.preference.KEY_TOP_UP_PROVIDERS",
                    preferences.gson.toJson(providers.data)
                )
                editor.apply()
            }
            return@withContext providers
        }

    private suspend fun getProviders(refresh: Boolean): RequestResult<ResponseTopUpProviders> {
        // Fetch again when asked to, when nothing is cached yet or when the cached result is an error
        if (refresh || !::providers.isInitialized || providers is RequestResult.Error) {
            val newCards = remoteDataSource.fetchTopUpProviders()
            mutex.withLock { this.providers = newCards }
        }
        return mutex.withLock { providers }
    }

}
