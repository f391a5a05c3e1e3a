/*
 * Reads the loan total from JSON key totalCount into the loanCount property.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class LoanCountDataResponse(
        @SerializedName("totalCount")
        val loanCount: Int
)
