/*
 * Fetches the signed-in user's profile and starts attribute changes through UserProfileApi. Anvil
 * binds it in both activity and fragment scopes. Each method runs its request inside safeApiCall
 * from CoroutineBaseDataSource and returns only the response's data. A null data becomes an
 * IllegalArgumentException thrown inside that block, so how it reaches the caller is decided by
 * safeApiCall.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.userprofile.domain.models.PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = UserProfileRemoteDataSource::class
)
@ContributesBinding(
    scope = FragmentScope::class,
    boundType = UserProfileRemoteDataSource::class
)
class UserProfileRemoteDataSourceImpl @Inject constructor(
    private val userProfileApi: UserProfileApi,
    private val personIdStorage: PersonIdStorage
) : CoroutineBaseDataSource(), UserProfileRemoteDataSource {

    override suspend fun getUserProfile(): RequestResult<UserProfileDto> =
        safeApiCall {
            // The person id is read from PersonIdStorage on every call, not captured when the
            // object is built.
            val personId = personIdStorage.personId
            userProfileApi.getUserProfile(personId).data
                ?: throw IllegalArgumentException("getUserProfileData should return data")
        }

    override suspend fun initiateForAuthenticatedUser(attributeName: String): RequestResult<PhoneUpdateInitiateResponseAuthDto> =
        safeApiCall {
            // The body is a one-entry map keyed "attributeName". For example, passing "phone"
            // sends attributeName=phone.
            userProfileApi.initiatePhoneUpdate(
                mapOf("attributeName" to attributeName)
            ).data ?: throw IllegalArgumentException(
            "initiateForAuthenticatedUser should return data"
        ) }
}
