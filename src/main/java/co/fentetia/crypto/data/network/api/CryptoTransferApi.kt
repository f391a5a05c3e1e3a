package co.fentetia.crypto.data.network.api

import co.fentetia.crypto.data.network.model.request.NotifyTransferRequestDto
import co.fentetia.crypto.data.network.model.response.NotifyTransferResponseDto
import co.fentetia.crypto.data.network.model.response.TransferStatusResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API for Crypto Transfer operations with the Crypto Distribution Service.
 * Used for notifying the distribution service about transfers and reading their status.
 */
interface CryptoTransferApi {

    /**
     * Notifies the distribution service about a completed transfer.
     *
     * POST /crypto-distribution/api/v1/transfer/notify
     *
     * @param request The transfer notification request containing the transaction details
     * @return NotifyTransferResponseDto
     */
    @POST("crypto-distribution/api/v1/transfer/notify")
    suspend fun notifyTransfer(
        @Body request: NotifyTransferRequestDto
    ): NotifyTransferResponseDto

    /**
     * Gets the current status of a crypto transfer.
     *
     * GET /crypto-distribution/api/v1/transfer/status
     *
     * @param loanId The application/loan ID
     * @param transactionType The transaction type
     * @return TransferStatusResponseDto containing the current transfer status
     */
    @GET("crypto-distribution/api/v1/transfer/status")
    suspend fun getTransferStatus(
        @Query("loanId") loanId: Long,
        @Query("transactionType") transactionType: String
    ): TransferStatusResponseDto
}
