/*
 * Contract for submitting a blockchain transaction under a partner auth token; on success the
 * result carries the String the submission produced.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.BlockchainTransaction

interface SubmitBlockchainTransactionUseCase {
    suspend fun execute(
        partnerAuthToken: PartnerAuthToken,
        transaction: BlockchainTransaction,
    ): RequestResult<String>
}
