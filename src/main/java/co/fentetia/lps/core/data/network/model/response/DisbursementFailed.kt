/*
 * Mutable Gson-mapped amount and currency code for a disbursement that failed, both nullable.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DisbursementFailed(

    @SerializedName("amount") var amount: Double? = null,

    @SerializedName("currencyCode") var currencyCode: String? = null
)
