/*
 * Wraps the partner auth token from the server in the base Atlas response, with data defaulting to
 * null.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class PartnerAuthTokenResponseDto(data: PartnerTokenData? = null) :
    BaseResponseAtlas<PartnerAuthTokenResponseDto.PartnerTokenData>(data) {
    data class PartnerTokenData(
        @SerializedName("token")
        val token: String,
    ): ResponseDataAtlas
}
