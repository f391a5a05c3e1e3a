/*
 * Looks up a contract URL for an account from its id and product reference, reporting failure
 * through RequestResult rather than by throwing.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

interface GetPartnershipContractUrlUseCase {
    suspend fun execute(
        accountId: Long,
        accountProductReference: String,
    ): RequestResult<String>
}
