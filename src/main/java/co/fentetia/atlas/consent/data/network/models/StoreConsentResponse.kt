/*
 * Response envelope for storing consent; its data type is NoResponseDataAtlas, and data and
 * metadata both default to null.
 */
package co.fentetia.atlas.consent.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class StoreConsentResponse(
    data: NoResponseDataAtlas? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<NoResponseDataAtlas>(data, metadata)
