/*
 * Loads the top-up provider list from the remote data source, keeps the last network result in
 * memory, and returns it mapped through providerMapper on the IO dispatcher. getTopUpProviders is
 * the entry point: it switches to ioDispatcher, asks getProviders for a cached or fresh result,
 * and maps it. On success it also writes the mapped list as JSON under a fixed key through a
 * SecurePreferences editor, using the gson held by the local data source.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.model.TopUpProviderMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.model.NetworkProviders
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
class DefaultTopUpProvidersRepo @Inject constructor(
    private val remoteDataSource: TopUpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: TopUpPreferenceLocalDataSource,
    private val providerMapper: TopUpProviderMapper
) : CoroutinesDataSourceAtlas(), TopUpProvidersRepo {
    /**
     * Unset until the first fetch; getProviders checks isInitialized before reading it.
     */
    private lateinit var providers: RequestResult<NetworkProviders>
    private val mutex = Mutex()

    // The remote call runs outside the lock; only the cache write and read are guarded.
    private suspend fun getProviders(refresh: Boolean): RequestResult<NetworkProviders> {
        // A cached Success is reused unless refresh is true, while a cached Error is always
        // retried; for example a first call with refresh false fetches, and a second call with
        // false returns that same Success without a network call.
        if (refresh || !::providers.isInitialized || providers is RequestResult.Error) {
            val result = remoteDataSource.getTopUpProviders()
            mutex.withLock {
                providers = result
            }
        }
        // Reads under the lock, so a concurrent caller may get the result written by another
        // call's fetch.
        return mutex.withLock { providers }
    }

    override suspend fun getTopUpProviders(refresh: Boolean): RequestResult<List<TopUpProvider>> =
        withContext(ioDispatcher) {
            // Only a mapped Success is persisted below; any other result is returned without
            // touching preferences.
            return@withContext getProviders(refresh).mapDataOrDefineError(providerMapper)
                .also { result ->
                    if (result is RequestResult.Success) {
                        val list = result.data
                        val preferences = localDataSource as TopUpSecurePreferences
                        val editor = SecurePreferences.Editor()
                        editor.putString(
                            "co.fentetia.atlas.topup.preference.KEY_TOP_UP_PROVIDERS",
                            preferences.gson.toJson(list)
                        )
                        editor.apply()
                    }
                }
        }
}
