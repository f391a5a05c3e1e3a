/*
 * Contract for a suspend fetch of session key data, returned wrapped in a RequestResult.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.data.network.model.SessionKeyResponse
import co.fentetia.common.core.data.network.RequestResult

interface SardineKeyRemoteDataSource {
  suspend fun fetchSessionKey(): RequestResult<SessionKeyResponse.Data>
}
