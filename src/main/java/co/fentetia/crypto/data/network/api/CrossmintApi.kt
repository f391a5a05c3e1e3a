package co.fentetia.crypto.data.network.api

import co.fentetia.crypto.data.network.model.request.ApproveTransactionRequestDto
import co.fentetia.crypto.data.network.model.request.CreateWalletRequestDto
import co.fentetia.crypto.data.network.model.request.TransferTokenRequestDto
import co.fentetia.crypto.data.network.model.response.ApproveTransactionResponseDto
import co.fentetia.crypto.data.network.model.response.TransferTokenResponseDto
import co.fentetia.crypto.data.network.model.response.WalletCreationResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Crossmint API for token transfers.
 *
 * POST /api/2025-06-09/wallets/{walletLocator}/tokens/{tokenLocator}/transfers - Transfer tokens
 */
interface CrossmintApi {

    /**
     * Transfers tokens from Crossmint wallet to a recipient address.
     */
    @POST("api/2025-06-09/wallets/{walletLocator}/tokens/{tokenLocator}/transfers")
    suspend fun transferToken(
        @Header("Authorization") bearerToken: String,
        @Path("walletLocator") walletLocator: String,
        @Path("tokenLocator") tokenLocator: String,
        @Body request: TransferTokenRequestDto
    ): TransferTokenResponseDto

    /**
     * Approves a pending transaction.
     */
    @POST("api/2025-06-09/wallets/{walletLocator}/transactions/{transactionId}/approvals")
    suspend fun approveTransaction(
        @Header("Authorization") bearerToken: String,
        @Path("walletLocator") walletLocator: String,
        @Path("transactionId") transactionId: String,
        @Body request: ApproveTransactionRequestDto
    ): ApproveTransactionResponseDto

    /**
     * Creates a new wallet via Crossmint API.
     *
     * @param bearerToken Value of the Authorization header.
     * @param request The wallet creation request.
     */
    @POST("api/2025-06-09/wallets/me")
    suspend fun createWallet(
        @Header("Authorization") bearerToken: String,
        @Body request: CreateWalletRequestDto
    ): WalletCreationResponseDto
}
