/*
 * Models the partner-info reply, where the base wrapper carries its payload typed as the nested
 * DTO. Every DTO field is nullable, so callers must handle absent values.
 */
package co.fentetia.atlas.survey.talakyc.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ExternalPartnerInfoResponse :
    BaseResponseAtlas<ExternalPartnerInfoResponse.ExternalPartnerInfoResponseDTO>() {
    data class ExternalPartnerInfoResponseDTO(
        val token: String?,
        val phone: String?,
        val partnerId: String?,
        val completionUrl: String?,
        val validationUrl: String?,
    ) : ResponseDataAtlas
}
