package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult

/**
 * The partner auth token of a user on a device.
 */
interface PartnerAuthRepo {
    suspend fun refreshPartnerAuthToken(userId: Long, deviceId: String): RequestResult<PartnerAuthToken>
}
