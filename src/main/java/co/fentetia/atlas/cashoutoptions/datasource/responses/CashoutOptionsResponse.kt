/*
 * Models the reply listing cash-out options: an optional CashoutOptionsData holding a nullable
 * list of Type entries, with metadata handed to the base response unchanged.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import com.google.gson.annotations.SerializedName

class CashoutOptionsResponse(
        data: CashoutOptionsData? = null,
        metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CashoutOptionsResponse.CashoutOptionsData>(data, metadata) {

    data class CashoutOptionsData(
            val types: List<Type>?
    ) : ResponseDataAtlas

    /**
     * JSON keys name and type land in categoryName and categoryType, and every field is nullable,
     * so callers must handle absent values.
     */
    data class Type(
            @SerializedName("fee") val fee: String?,
            @SerializedName("name") val categoryName: String?,
            @SerializedName("type") val categoryType: String?,
            @SerializedName("enabled") val enabled: Boolean?
    )

}
