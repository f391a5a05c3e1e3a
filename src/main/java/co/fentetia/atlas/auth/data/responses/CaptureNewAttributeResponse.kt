/*
 * Describes the data returned when a new account attribute is captured for verification, including
 * which next step follows and any lock-out expiry.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class CaptureNewAttributeResponse : BaseResponseAtlas<CaptureNewAttributeResponse.Data>() {
    data class Data(
        val attributeVerification: String?,
        val method: String?,
        val nextStep: String?,
        val lockedUntil: Long?
    ) : ResponseDataAtlas
}
