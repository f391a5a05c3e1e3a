/*
 * Gson model of the bill details submission reply, holding only a transaction id read from
 * "transactionId" or "transaction_id".
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class SubmitBillDetailsResponse(
    @SerializedName(value = "transactionId", alternate = ["transaction_id"]) val transactionId: Long?,
)
