/*
 * Response to starting a phone update: whether the update may proceed and, when present, the
 * profile update id, next step and method.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PhoneUpdateInitiateResponseAuth(
    apiData: PhoneUpdateInitiateResponseAuth.Data
) : BaseResponseAtlas<PhoneUpdateInitiateResponseAuth.Data>() {

    data class Data(
        val updateEnabled: Boolean,
        val updateAllowed: Boolean,
        val profileUpdateId: Int?,
        val nextStep: String?,
        val method: String?,
        val updateAllowedAfter: Long?
    ) : ResponseDataAtlas
}
