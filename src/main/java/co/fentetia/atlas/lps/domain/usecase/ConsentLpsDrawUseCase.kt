package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

/**
 * Gives the consent to the draw that waits for it on the line [accountId].
 */
interface ConsentLpsDrawUseCase {
    suspend fun execute(accountId: Long): RequestResult<Unit>
}
