/*
 * Wraps the reply to a disbursement request; InitiateDisbursementData declares no fields, so only
 * whether data is present and the metadata passed to the base class carry information.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class InitiateDisbursementResponse(
        data: InitiateDisbursementData? = null,
        metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<InitiateDisbursementResponse.InitiateDisbursementData>(data, metadata) {

    class InitiateDisbursementData: ResponseDataAtlas

}
