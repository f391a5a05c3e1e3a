/*
 * Keeps the cashin_channel_receipt_data object as a raw Gson JsonObject, without parsing its
 * fields.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PaymentCredentialsReceiptData(

    @SerializedName("cashin_channel_receipt_data")
    val receiptData: JsonObject?

)
