/*
 * Holds the payment plan data read from the JSON content key, which may be null.
 */
package co.fentetia.legacy.paymentplan.data.responses

import com.google.gson.annotations.SerializedName

data class PaymentPlanResponseContent(
        @SerializedName("content")
        val content: PaymentPlanResponseData?
)
