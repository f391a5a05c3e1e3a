/*
 * Gson-mapped fee percentage and maximum cap, each null when absent from the response.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

class DynamicFeeParamsResponse {

    @SerializedName("percentage")
    var percentage: Double? = null

    @SerializedName("max_cap")
    var maxCap: Double? = null
}
