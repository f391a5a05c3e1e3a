/*
 * Gson-mapped credit change that carries the previous and new amounts as Doubles with one currency
 * code, all nullable.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class CreditIncrease(
    @SerializedName("previousAmount") val previousAmount: Double? = null,

    @SerializedName("newAmount") val newAmount: Double? = null,

    @SerializedName("currencyCode") val currencyCode: String? = null
)
