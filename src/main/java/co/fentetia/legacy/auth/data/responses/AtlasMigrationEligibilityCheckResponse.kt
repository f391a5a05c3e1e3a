/*
 * Models a response whose data carries one nullable eligible flag that Gson reads.
 */
package co.fentetia.legacy.auth.data.responses

import co.fentetia.legacy.webapi.responses.BaseResponse
import co.fentetia.legacy.webapi.responses.BaseResponseData
import com.google.gson.annotations.SerializedName

class AtlasMigrationEligibilityCheckResponse : BaseResponse<AtlasMigrationEligibilityCheckResponse.Data>() {
    /**
     * Null means the key was absent or null in the JSON, which is not the same as false.
     */
    data class Data(
        @SerializedName("eligible")
        val isUserEligibleForAtlasMigration: Boolean?
    ) : BaseResponseData()
}
