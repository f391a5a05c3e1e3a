/*
 * Gson-mapped row of an amortization schedule holding one day's cost and tax next to total cost,
 * total tax and total due as Longs, each null when absent.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class AmortizationScheduleDayResponse(
    @SerializedName("day") val day: String? = null,

    @SerializedName("dayCost") val dayCost: Long? = null,

    @SerializedName("totalCost") val totalCost: Long? = null,

    @SerializedName("dayTax") val dayTax: Long? = null,

    @SerializedName("totalTax") val totalTax: Long? = null,

    @SerializedName("totalDue") val totalDue: Long? = null

)
