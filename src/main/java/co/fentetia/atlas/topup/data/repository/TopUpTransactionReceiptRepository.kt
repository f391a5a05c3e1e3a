/*
 * Declares fetching a top-up transaction receipt, returned as a TopUpReceiptResult.
 */
package co.fentetia.atlas.topup.data.repository

internal interface TopUpTransactionReceiptRepository {
    suspend fun getTopUpTransactionReceipt(): TopUpReceiptResult
}
