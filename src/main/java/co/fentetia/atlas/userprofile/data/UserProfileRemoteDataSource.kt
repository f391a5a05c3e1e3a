package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.userprofile.domain.models.PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto
import co.fentetia.common.core.data.network.RequestResult

/**
 * The signed-in user's profile, and the start of a change of one of its attributes.
 */
interface UserProfileRemoteDataSource {
    suspend fun getUserProfile(): RequestResult<UserProfileDto>

    suspend fun initiateForAuthenticatedUser(attributeName: String): RequestResult<PhoneUpdateInitiateResponseAuthDto>
}
