package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Holds one transaction record from Gson, with the JSON key "id" mapped to transactionId. The
 * type, reference transaction id and creation Date are nullable, while the ISO-coded amount is
 * declared non-null.
 */
data class TransactionItemResponse(
    @SerializedName("id")
    val transactionId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("amount")
    val amount: AmountWithIsoCodeResponse,
    @SerializedName("refTxId")
    val refTxId: String?,
    @SerializedName("createdOn")
    val createdOn: Date?
)
