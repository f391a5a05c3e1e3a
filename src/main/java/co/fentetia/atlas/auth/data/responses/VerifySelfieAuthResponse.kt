/*
 * Response model whose data payload, typed through BaseResponseAtlas, carries a nullable user id
 * and session id.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class VerifySelfieAuthResponse : BaseResponseAtlas<VerifySelfieAuthResponse.Data>() {
    data class Data(
        val userId: Long?,
        val sessionId: String?
    ) : ResponseDataAtlas
}
