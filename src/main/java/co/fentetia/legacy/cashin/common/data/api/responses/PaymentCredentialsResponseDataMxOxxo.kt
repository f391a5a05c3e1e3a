/*
 * Credentials model with the amount due and fee as Doubles; the JSON name key feeds userName and
 * reference feeds controlNumber.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataMxOxxo(

    @SerializedName("amount_due")
    val amountDue: Double?,

    @SerializedName("fee_amount")
    val feeAmount: Double?,

    @SerializedName("name")
    val userName: String?,

    @SerializedName("reference")
    val controlNumber: String?

)
