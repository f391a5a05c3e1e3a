/*
 * Holds the payload type for a phone update verify response wrapped in BaseResponseAtlas. Every
 * Data field is nullable with a null default, so absent values stay null instead of blocking
 * construction.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PhoneUpdateVerifyResponseUnAuth: BaseResponseAtlas<PhoneUpdateVerifyResponseUnAuth.Data>() {
    data class Data(
        val updateAllowedAfter: Long? = null,
        val updateEnabled: Boolean? = null,
        val idvVerified: Boolean? = null,
        val userId: Long? = null,
        val sessionId: String? = null,
        val profileUpdateId: Long? = null,
        val nextStep: String? = null,
        val attemptsLeft: Int? = null,
        ):ResponseDataAtlas
}
