/*
 * Describes one transaction entry as Gson reads it from JSON. Each property is mapped to its JSON
 * key through @SerializedName, so the id key fills transactionId.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field except amount is nullable, so those keys may be missing from a response.
 */
data class TransactionItemResponse(
    @SerializedName("id")
    val transactionId: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("amount")
    val amount: AmountWithIsoCodeResponse,

    @SerializedName("adjustmentRefId")
    val adjustmentRefId: String?,

    @SerializedName("refTxId")
    val refTxId: String?,

    @SerializedName("railsTxId")
    val railsTxId: String?,

    @SerializedName("interestForDate")
    val interestForDate: Date?,

    @SerializedName("createdOn")
    val createdOn: Date?,

    @SerializedName("reasonCode")
    val reasonCode: Int?
)
