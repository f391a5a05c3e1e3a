/*
 * Models the reply to a phone-update initiate request as a typed response whose payload holds
 * nullable flags, an id, step and method strings, and an updateAllowedAfter Long.
 */
package co.fentetia.atlas.userprofile.domain.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PhoneUpdateInitiateResponseAuth : BaseResponseAtlas<PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto>() {
    /**
     * Every field is nullable, so the mapping into InitiateStatus has to handle any of them being
     * absent.
     */
    data class PhoneUpdateInitiateResponseAuthDto(
        val updateEnabled: Boolean?,
        val updateAllowed: Boolean?,
        val profileUpdateId: Int?,
        val nextStep: String?,
        val method: String?,
        val updateAllowedAfter: Long?
    ) : ResponseDataAtlas
}
