package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult

/**
 * Fetches a new partner auth token for the user on this device; RefreshPartnerAuthTokenUseCaseImpl
 * is bound to this type.
 */
interface RefreshPartnerAuthTokenUseCase {
    suspend fun execute(userId: Long): RequestResult<PartnerAuthToken>
}
