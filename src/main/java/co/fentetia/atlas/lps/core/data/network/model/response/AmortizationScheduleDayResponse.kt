/*
 * Holds one amortization schedule day parsed by Gson. Every field is nullable and defaults to
 * null, so any JSON key that is absent leaves its field null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

public data class AmortizationScheduleDayResponse(
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("dayCost")
    val dayCost: Long? = null,
    @SerializedName("totalCost")
    val totalCost: Long? = null,
    @SerializedName("dayTax")
    val dayTax: Long? = null,
    @SerializedName("totalTax")
    val totalTax: Long? = null,
    @SerializedName("totalDue")
    val totalDue: Long? = null,
)
