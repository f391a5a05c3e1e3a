/*
 * Keeps the receipt from cashin_channel_receipt_data as a raw Gson JsonObject and does not map it
 * to typed fields.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PaymentCredentialsReceiptData(
    @SerializedName("cashin_channel_receipt_data")
    val receiptData: JsonObject?
)
