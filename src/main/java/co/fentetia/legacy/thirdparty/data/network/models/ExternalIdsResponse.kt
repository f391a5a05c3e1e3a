/*
 * Gson models for a server response that nests vendor external ids under data, then records, with
 * each record pairing an id with its service name.
 */
package co.fentetia.legacy.thirdparty.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

import com.google.gson.annotations.SerializedName

class ExternalIdsResponse : BaseServerApiResponse<ExternalIdsResponse.ExternalIdResponseData>() {
    /**
     * Every level and field is nullable, so callers must handle a missing data object, records
     * list, id or service.
     */
    data class ExternalIdResponseData(
        @SerializedName("data") val data: ExternalIdRecordsResponseData?
    )

    data class ExternalIdRecordsResponseData(
        @SerializedName("records") val records: List<VendorExternalIdResponseData>?
    )

    data class VendorExternalIdResponseData(
        @SerializedName("externalId") val externalId: String?,
        @SerializedName("externalService") val externalService: String?
    )
}
