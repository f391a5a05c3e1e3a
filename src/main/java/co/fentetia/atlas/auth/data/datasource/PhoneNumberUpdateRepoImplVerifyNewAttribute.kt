package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.VerifyNewAttributeRequest
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

/**
 * Null data throws IllegalArgumentException with requireNotNull's default message.
 */
internal suspend fun PhoneNumberUpdateRepoImpl.verifyNewAttribute(
    request: VerifyNewAttributeRequest,
): ResponseDataAtlas {
    return authApi.verifyNewAttribute(request).data
        ?: throw IllegalArgumentException("Required value was null.")
}
