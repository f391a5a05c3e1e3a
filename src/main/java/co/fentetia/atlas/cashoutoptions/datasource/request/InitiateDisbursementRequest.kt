/*
 * Wraps the list of DisbursementInfo entries that Gson writes under the disbursementInfo key.
 */
package co.fentetia.atlas.cashoutoptions.datasource.request

import com.google.gson.annotations.SerializedName

data class InitiateDisbursementRequest(
    @SerializedName("disbursementInfo")
    private val disbursementInfo: List<DisbursementInfo>,
)
