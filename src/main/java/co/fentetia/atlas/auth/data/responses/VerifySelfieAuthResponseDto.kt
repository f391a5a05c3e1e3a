/*
 * Response envelope for selfie verification completion; both Data fields are nullable, so
 * consumers must check them, as the selfie mapper does with require.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class VerifySelfieAuthResponseDto: BaseResponseAtlas<VerifySelfieAuthResponseDto.Data>(){

    data class Data(
        val userId: Long?,
        val sessionId: String?
    ) : ResponseDataAtlas
}
