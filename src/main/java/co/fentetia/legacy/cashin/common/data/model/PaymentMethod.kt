/*
 * Gson-mapped payment method, holding its display name and minimum payable amount.
 */
package co.fentetia.legacy.cashin.common.data.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("min_payable_amount")
    val minPayableAmount: Double
)
