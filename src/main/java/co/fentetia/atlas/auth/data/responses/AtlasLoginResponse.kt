/*
 * Models the login response, whose data payload carries the user and session ids, a reset flag and
 * OTP timing fields.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class AtlasLoginResponse : BaseResponseAtlas<AtlasLoginResponse.AtlasLoginData>() {
    /**
     * Every field is nullable, and the two OTP fields default to null when the constructor is
     * called without them.
     */
    data class AtlasLoginData(
        val userId: Long?,
        val resetRequired: Boolean?,
        val sessionId: String?,
        val requiredOtpVerification: Boolean? = null,
        val remainingTime: Long? = null
    ) : ResponseDataAtlas
}
