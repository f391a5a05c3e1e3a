/*
 * Fetches the Sardine session key over the network. fetchSessionKey calls SardineApi inside
 * safeApiCall on the injected IO dispatcher and sends the device id as androidId. api and deviceId
 * are public, so the fetchSessionKey extension can reach them.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.sardine.data.network.model.SessionKeyRequest
import co.fentetia.atlas.sardine.data.network.model.SessionKeyResponse
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import j30.CoroutineDispatcher
import javax.inject.Inject

/**
 * Sends only the device id; a response without data is an error.
 */
@ContributesBinding(AppScope::class)
class SardineKeyRemoteDataSourceImpl @Inject constructor(
  val api: SardineApi,
  private val ioDispatcher: CoroutineDispatcher,
  val deviceId: String
) : CoroutinesDataSourceAtlas(), SardineKeyRemoteDataSource {

  /**
   * A null data field throws inside the safeApiCall block. That case therefore reaches the same
   * handling as an exception from the api call itself.
   */
  override suspend fun fetchSessionKey(): RequestResult<SessionKeyResponse.Data> = safeApiCall(ioDispatcher) {
    api.requestSessionKey(SessionKeyRequest(androidId = deviceId)).data
      ?: throw IllegalArgumentException("Missing session key data in response")
  }
}
