/*
 * Holds one Gson-serialized entry pairing a requestedData string, which may be null, with a
 * non-null value.
 */
package co.fentetia.atlas.cashoutoptions.datasource.request

import com.google.gson.annotations.SerializedName

data class DisbursementInfo(
    @SerializedName("requestedData")
    private val requestedData: String?,
    @SerializedName("value")
    private val value: String,
)
