/*
 * Gson target for a dynamic fee's max_cap and percentage; either field stays null when its key is
 * absent.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

class DynamicFeeParamsResponse
{
    @SerializedName("max_cap")
    var maxCap: Double? = null

    @SerializedName("percentage")
    var percentage: Double? = null
}
