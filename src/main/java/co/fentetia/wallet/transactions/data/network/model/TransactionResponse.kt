/*
 * Gson model of one transaction as it arrives from the network: every field is nullable, and the
 * JSON keys "id" and "timestamp" are mapped to differently named properties.
 */
package co.fentetia.wallet.transactions.data.network.model

import co.fentetia.wallet.common.data.network.model.MoneyAmountResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransactionResponse(
    @SerializedName("id") val transactionId: String?,
    @SerializedName("amount") val amount: MoneyAmountResponse?,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("timestamp") val transactionDate: Date?
)
