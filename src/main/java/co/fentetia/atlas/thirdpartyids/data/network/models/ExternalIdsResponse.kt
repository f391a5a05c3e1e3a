/*
 * Describes the external-ids response body as a BaseResponseAtlas wrapper. Its data holds a
 * nullable list of records, and ExternalIdToDomainMapper reads them.
 */
package co.fentetia.atlas.thirdpartyids.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class ExternalIdsResponse(
    data: ExternalIdRecordsResponseData? = null,
    metadata: ResponseMetaDataAtlas? = null
) :
    BaseResponseAtlas<ExternalIdsResponse.ExternalIdRecordsResponseData>(
        data,
        metadata
    ) {

    data class ExternalIdRecordsResponseData(
        val records: List<ExternalIdResponseData>?
    ) : ResponseDataAtlas

    /**
     * Both fields are nullable here, and the mapper throws on either being null.
     */
    data class ExternalIdResponseData(
        val externalId: String?,
        val externalService: String?
    )
}
