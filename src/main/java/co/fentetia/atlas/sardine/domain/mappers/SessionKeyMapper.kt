/*
 * Turns a session-key response body into the bare key string, throwing IllegalArgumentException
 * with a separate message for a null body and for a null key.
 */
package co.fentetia.atlas.sardine.domain.mappers

import co.fentetia.atlas.sardine.data.network.model.SessionKeyResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class SessionKeyMapper : DataToDomainMapper<SessionKeyResponse.Data?, String> {
    override fun mapDataToDomain(data: SessionKeyResponse.Data?): String {
        data ?: throw IllegalArgumentException("SessionKeyResponse.Data cannot be null")
        return data.sessionKey ?: throw IllegalArgumentException("Session Key cannot be null")
    }
}
