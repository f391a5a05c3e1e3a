/*
 * Types the response to initiating a disbursement: it carries no payload, and it hands optional
 * data and metadata, both defaulting to null, to BaseResponseAtlas.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class InitiateDisbursementResponseDto(
    data: NoResponseDataAtlas? = null,
    metadata: ResponseMetaDataAtlas? = null,
) : BaseResponseAtlas<NoResponseDataAtlas>(data, metadata)
