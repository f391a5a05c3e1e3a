package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

/**
 * Cancels the draw that waits for consent on the line [accountId].
 */
interface CancelLpsDrawUseCase {
    suspend fun cancelDraw(accountId: Long): RequestResult<Unit>
}
