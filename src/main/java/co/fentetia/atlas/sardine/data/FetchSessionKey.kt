/*
 * Extension on SardineKeyRemoteDataSourceImpl that wraps its deviceId in a SessionKeyRequest and
 * returns the response's data directly.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.data.network.model.SessionKeyRequest
import co.fentetia.atlas.sardine.data.network.model.SessionKeyResponse

suspend fun SardineKeyRemoteDataSourceImpl.fetchSessionKey(): SessionKeyResponse.Data {
  val request = SessionKeyRequest(deviceId = deviceId)
  return api.requestSessionKey(request).data
}
