package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

/**
 * There is no safeApiCall wrapper, so thrown call errors and null data reach the caller as
 * exceptions.
 */
internal suspend fun PhoneNumberUpdateRepoImpl.setNewAttribute(
    profileUpdateId: Int,
    attributeValue: String,
): ResponseDataAtlas {
    val queryMap = mapOf(
        "profileUpdateId" to profileUpdateId.toString(),
        "attributeValue" to attributeValue,
    )

    return authApi.captureNewAttribute(queryMap).data
        ?: throw IllegalArgumentException("Required value was null.")
}
