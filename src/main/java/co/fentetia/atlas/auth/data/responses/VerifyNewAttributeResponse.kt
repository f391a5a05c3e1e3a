/*
 * Models the reply to verifying a new attribute: which attribute was verified, whether the code
 * matched, and flags for reset, duplicates and lockout.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class VerifyNewAttributeResponse:BaseResponseAtlas<VerifyNewAttributeResponse.Data>() {
    data class Data(
        val attributeVerified: String?,
        val codeVerified: Boolean?,
        val resetRequired: Boolean?,
        val duplicateAttributeExists: Boolean?,
        val lockedUntil: Int?
    ): ResponseDataAtlas
}
