/*
 * Wraps an account validation result as a base response with required metadata and a data payload
 * that has no fields.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class ValidateAccountResponse (
        data: ValidateAccountResponseData,
        metadata: ResponseMetaDataAtlas
) : BaseResponseAtlas<ValidateAccountResponse.ValidateAccountResponseData>(data, metadata){
        /**
         * A Kotlin object, so every response shares this one data value.
         */
        object ValidateAccountResponseData : ResponseDataAtlas
}
