/*
 * Defines a server request whose payload of vendor names and two flags is serialized by Gson under
 * the annotated keys and passed to the base request with app info.
 */
package co.fentetia.legacy.thirdparty.data.models.request

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

import com.google.gson.annotations.SerializedName

class ThirdPartyIdsRequest(
    appInfoData: AppInfoData,
    thirdPartyIdsData: ThirdPartyIdsData
) : BaseServerApiRequest<Any>(appInfoData, thirdPartyIdsData) {
    /**
     * Each JSON key matches its property name exactly.
     */
    data class ThirdPartyIdsData(
        @SerializedName("vendors")
        val vendors: List<String>,
        @SerializedName("isLegacyUserId")
        val isLegacyUserId: Boolean,
        @SerializedName("isCanonical")
        val isCanonical: Boolean
    )
}
