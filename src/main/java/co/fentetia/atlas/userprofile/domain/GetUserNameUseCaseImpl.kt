package co.fentetia.atlas.userprofile.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.common.core.data.network.RequestResult
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound in both the activity and fragment scopes under the GetUserNameUseCase interface.
 */
@ContributesBinding(
    boundType = GetUserNameUseCase::class,
    scope = ActivityScope::class,
)
@ContributesBinding(
    boundType = GetUserNameUseCase::class,
    scope = FragmentScope::class,
)
class GetUserNameUseCaseImpl(private val userProfileRepo: UserProfileRepo) : GetUserNameUseCase {

    /**
     * The profile that the repository fetches from the server (which also caches the names on the device). Both
     * strategies read the server here: the repository is this use case's only source, and it reads no cache back.
     */
    override suspend fun getUserName(strategy: GetUserNameUseCase.Strategy): String? =
        when (val result = userProfileRepo.getRemoteUserProfile()) {
            is RequestResult.Success -> with(result.data) {
                listOfNotNull(firstName, lastName, maternalLastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
            }
            is RequestResult.Error -> null
        }
}
