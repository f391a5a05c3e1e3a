/*
 * Holds the receipt wrapper read from the content key; it is null when that key is missing.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseData(
    @SerializedName("content")
    val content: PaymentCredentialsReceiptData?
)
