/*
 * Gson request item that pairs a requested-data key with its value.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests

import com.google.gson.annotations.SerializedName

data class DisbursementInfo(
    @SerializedName("requestedData")
    val requestedData: String,
    @SerializedName("value")
    val value: String,
)
