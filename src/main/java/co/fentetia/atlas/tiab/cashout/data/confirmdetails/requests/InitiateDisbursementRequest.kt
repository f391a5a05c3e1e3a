/*
 * Gson request body that wraps a list of disbursement info items.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests

import com.google.gson.annotations.SerializedName

data class InitiateDisbursementRequest(
    @SerializedName("disbursementInfo")
    val disbursementInfo: List<DisbursementInfo>,
)
