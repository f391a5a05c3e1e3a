/*
 * Gson response model for one mobile plan, with its price nested as a MoneyAmountResponse from the
 * billpay package.
 */
package co.fentetia.mobiletopup.data.network.model.responses

import co.fentetia.billpay.data.network.model.MoneyAmountResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property takes its value from the JSON key of the same name, so code, tag and billerId
 * arrive unchanged.
 */
internal data class MobilePlanResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("billerId") val billerId: Int,
    @SerializedName("code") val code: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("description") val description: String,
    @SerializedName("amount") val amount: MoneyAmountResponse
)
