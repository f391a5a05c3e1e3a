/*
 * Declares the wallet provider's operations as suspend calls. Each takes a PartnerAuthToken and
 * returns a RequestResult holding either the typed response DTO or an error.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.network.model.request.ApproveTransactionRequestDto
import co.fentetia.crypto.data.network.model.request.CreateWalletRequestDto
import co.fentetia.crypto.data.network.model.request.TransferTokenRequestDto
import co.fentetia.crypto.data.network.model.response.ApproveTransactionResponseDto
import co.fentetia.crypto.data.network.model.response.TransferTokenResponseDto
import co.fentetia.crypto.data.network.model.response.WalletCreationResponseDto

/**
 * The wallet provider's side: creating a wallet, starting a token transfer and approving it, each
 * with the partner's auth token.
 */
interface BlockchainRemoteDataSource {
    suspend fun createWallet(
        authToken: PartnerAuthToken,
        request: CreateWalletRequestDto,
    ): RequestResult<WalletCreationResponseDto>

    /**
     * tokenLocator selects the token to move. The caller never names the source wallet, so which
     * wallet is used is left to the implementation.
     */
    suspend fun transferFunds(
        authToken: PartnerAuthToken,
        tokenLocator: String,
        request: TransferTokenRequestDto,
    ): RequestResult<TransferTokenResponseDto>

    /**
     * transactionId names the already-created transaction to approve, and the signing data travels
     * in request.
     */
    suspend fun approveTransaction(
        authToken: PartnerAuthToken,
        transactionId: String,
        request: ApproveTransactionRequestDto,
    ): RequestResult<ApproveTransactionResponseDto>
}
