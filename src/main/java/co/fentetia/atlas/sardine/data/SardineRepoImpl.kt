/*
 * Serves a session key and two remote flags, caching both in shared preferences. getSessionKey
 * reads the stored key and its timestamp under a mutex and returns the cached key unless an update
 * is forced or the key is missing or expired; otherwise fetchAndStoreNewKey calls the remote
 * source and saves the new key with the current time. clearSessionKey holds the same mutex and
 * resets the timestamp to 0, which getSessionKey treats as expired. syncFlags copies remote config
 * values into preferences, and getClientId and getSardineEnabled read them back.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.sardine.domain.SardineRepoResponse
import co.fentetia.atlas.sardine.domain.mappers.SessionKeyMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.dagger.scopes.AppScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class, boundType = SardineKeyRepo::class)
@ContributesBinding(scope = AppScope::class, boundType = SardineFlagsRepo::class)
class SardineRepoImpl(
  val remoteDataSource: SardineKeyRemoteDataSource,
  val localDataSource: SardineKeyLocalDataSource,
  val sessionKeyMapper: SessionKeyMapper,
  val dispatcher: CoroutineDispatcher,
  val flagsClient: FirebaseRemoteConfig,
  val flagsLocalDataSource: SardineFlagsLocalDataSource,
  val sessionKeyExpiryChecker: SardineSessionKeyExpiryChecker,
  val clock: SystemClockWrapper,
): CoroutinesDataSourceAtlas(), SardineKeyRepo, SardineFlagsRepo {
  /**
   * Serializes clearSessionKey and getSessionKey, so a second caller waiting on an expired key
   * reads the key the first caller just stored instead of fetching again, unless it forces an
   * update.
   */
  private val mutex = Mutex()

  override suspend fun clearSessionKey() = mutex.withLock {
    withContext(dispatcher) {
      localDataSource.saveSessionKey(timestampMs = 0, sessionKey = null)
    }
  }

  override suspend fun getSessionKey(forceKeyUpdate: Boolean): SardineRepoResponse = mutex.withLock {
    withContext(dispatcher) {
      val storedTimestamp = (localDataSource as SardineKeyLocalDataSourceImpl).sharedPreferences
        .getLong("sardineSessionKeyTimestamp", 0L)
      // A timestamp of 0 or less always counts as expired. Otherwise the check is strict: a key
      // stored at 1,000 ms is still valid at exactly 1,000 + sessionKeyExpiryMillis and expires
      // one millisecond later.
      val isKeyExpired = storedTimestamp <= 0L ||
        System.currentTimeMillis() - storedTimestamp > SardineSessionKeyExpiryCheckerImpl.sessionKeyExpiryMillis
      val storedKey = ((localDataSource as SardineKeyLocalDataSourceImpl).securitySettings as SecuritySettingsImpl)
        .preferences.getString("sardine_key", null)

      // Any one of a forced update, a missing key or an expired key leads to a network fetch.
      if (!forceKeyUpdate && storedKey != null && !isKeyExpired) {
        SardineRepoResponse(sardineSessionKey = storedKey, refreshed = false)
      } else {
        fetchAndStoreNewKey()
      }
    }
  }

  override suspend fun syncFlags(): Unit = withContext(dispatcher) {
    // Flags are read and stored even when the fetch fails
    runCatching { flagsClient.fetchAndActivate().await() }

    // If the fetch failed, these calls return the last activated values, or the config defaults if
    // nothing has been activated.
    val clientId = flagsClient.getString("sardineClientId")
    val isSardineEnabled = flagsClient.getBoolean("isSardineEnabled")
    val editor = (flagsLocalDataSource as SardineKeyLocalDataSourceImpl).sharedPreferences.edit()
    editor.putBoolean("sardineEnabledFlag", isSardineEnabled)
    editor.putString("sardineClientId", clientId)
    // commit writes synchronously, so the getters below see the new values once syncFlags returns.
    editor.commit()
  }

  override suspend fun getClientId(): String? = withContext(dispatcher) {
    (flagsLocalDataSource as SardineKeyLocalDataSourceImpl).sharedPreferences.getString("sardineClientId", null)
  }

  override suspend fun getSardineEnabled(): Boolean = withContext(dispatcher) {
    (flagsLocalDataSource as SardineKeyLocalDataSourceImpl).sharedPreferences.getBoolean("sardineEnabledFlag", false)
  }


  private suspend fun fetchAndStoreNewKey(): SardineRepoResponse {
    val response = remoteDataSource.fetchSessionKey().mapDataOrDefineError(sessionKeyMapper)

    return when (response) {
      is RequestResult.Success -> {
        val key = response.data
        val timeStamp = System.currentTimeMillis()
        // Saving the current time restarts the expiry window checked in getSessionKey.
        localDataSource.saveSessionKey(timestampMs = timeStamp, sessionKey = key)
        SardineRepoResponse(sardineSessionKey = key, refreshed = true)
      }

      is RequestResult.Error -> {
        val throwable = response.throwable
        // For errors other than InvalidResponseException, both status codes stay null.
        val httpStatusCode = (throwable as? InvalidResponseException)?.httpStatusCode
        val internalStatusCode = (throwable as? InvalidResponseException)?.internalStatusCode
        SardineRepoResponse(
          sardineSessionKey = null,
          refreshed = false,
          error = throwable,
          httpStatusCode = httpStatusCode,
          metadataStatusCode = internalStatusCode
        )
      }
    }
  }

  companion object
}
