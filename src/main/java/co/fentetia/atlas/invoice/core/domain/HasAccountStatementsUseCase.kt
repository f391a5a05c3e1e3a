package co.fentetia.atlas.invoice.core.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * Implemented by HasAccountStatementsUseCaseImpl; declares the members that its callers use.
 */
interface HasAccountStatementsUseCase {
    suspend fun execute(): RequestResult<Boolean>
}
