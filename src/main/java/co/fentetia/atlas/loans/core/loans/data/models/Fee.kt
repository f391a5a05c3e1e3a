/*
 * Holds fees parsed by Gson, which reads the list from the JSON key "items".
 */
package co.fentetia.atlas.loans.core.loans.data.models

import com.google.gson.annotations.SerializedName

data class Fee(
    @SerializedName("items")
    val feeList: List<FeeItem>?,
    val totalFees: TotalFees?
)
