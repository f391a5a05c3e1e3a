package co.fentetia.atlas.selfie.domain.usecase

import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.common.core.data.network.RequestResult

/**
 * Reads the user's current selfie verification status.
 */
interface GetCurrentSelfieStatusUseCase {
    suspend fun execute(): RequestResult<SelfieStatus>
}
