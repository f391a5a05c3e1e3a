package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

/**
 * profileUpdateId is sent as text, and the pin goes under the "password" key.
 */
internal suspend fun PhoneNumberUpdateRepoImpl.verifyAuthenticatedUser(
    pin: String,
    profileUpdateId: Int,
): ResponseDataAtlas {
    val queryMap = mapOf(
        "password" to pin,
        "profileUpdateId" to profileUpdateId.toString(),
    )

    return authApi.validatePhoneUpdateIdentity(queryMap).data
        ?: throw IllegalArgumentException("Required value was null.")
}
