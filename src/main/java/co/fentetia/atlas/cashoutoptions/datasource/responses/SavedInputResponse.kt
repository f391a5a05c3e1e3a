/*
 * Models a response with an optional list of payment detail type/value pairs and optional
 * metadata.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

data class SavedInputResponse(
        val data: List<Data>? = null,
        val metadata: ResponseMetaDataAtlas? = null
) {
    data class Data(val paymentDetailType: String?, val paymentDetailValue: String?)
}
