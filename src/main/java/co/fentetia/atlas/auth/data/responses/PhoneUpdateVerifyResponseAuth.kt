/*
 * Reports whether a phone update was verified, naming the attribute, the next step and how many
 * attempts are left.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PhoneUpdateVerifyResponseAuth : BaseResponseAtlas<PhoneUpdateVerifyResponseAuth.Data>() {
    data class Data(
        val verified: Boolean?,
        val attributeName: String?,
        val nextStep: String?,
        val attemptsLeft: Int?,
    ) : ResponseDataAtlas
}
