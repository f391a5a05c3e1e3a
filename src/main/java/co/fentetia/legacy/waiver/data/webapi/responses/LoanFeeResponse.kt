/*
 * Maps one loan-fee JSON entry through Gson keys. Every field is nullable.
 */
package co.fentetia.legacy.waiver.data.webapi.responses

import com.google.gson.annotations.SerializedName

class LoanFeeResponse(
    @SerializedName("fee_name")
    val name: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("is_tax")
    val isTax: Int?,
    @SerializedName("is_waiver")
    val isWaiver: Int?,
    @SerializedName("id")
    val waiverId: Long?
)
