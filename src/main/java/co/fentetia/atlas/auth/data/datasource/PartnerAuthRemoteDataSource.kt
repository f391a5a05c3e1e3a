package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.responses.PartnerAuthTokenResponseDto
import co.fentetia.common.core.data.network.RequestResult

/**
 * Fetches a partner's auth token from the server.
 */
interface PartnerAuthRemoteDataSource {
    suspend fun getNewPartnerAuthToken(
        userId: Long,
        partner: String,
        deviceId: String,
    ): RequestResult<PartnerAuthTokenResponseDto>
}
