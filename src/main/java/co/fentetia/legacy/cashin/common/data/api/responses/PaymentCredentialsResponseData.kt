/*
 * Payload wrapper whose content key holds the receipt data object, or null.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseData(

    @SerializedName("content") val content: PaymentCredentialsReceiptData?

)
