/*
 * Declares one suspend receipt lookup whose outcome is a TopUpReceiptResult rather than a
 * RequestResult.
 */
package co.fentetia.atlas.topup.data.repository

interface TopUpTransactionReceiptRepo {
    suspend fun getTopUpTransactionReceipt(): TopUpReceiptResult
}
