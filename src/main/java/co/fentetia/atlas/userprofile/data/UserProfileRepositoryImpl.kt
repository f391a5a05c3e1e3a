/*
 * Fetches the user profile from the remote data source on an IO dispatcher and returns the outcome
 * as a Kotlin Result instead of throwing.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.userprofile.domain.UserProfile
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as UserProfileRepository in both the activity and the fragment scopes, so
 * either graph can inject it.
 */
@ContributesBinding(ActivityScope::class, boundType = UserProfileRepository::class)
@ContributesBinding(FragmentScope::class, boundType = UserProfileRepository::class)
class UserProfileRepositoryImpl @Inject constructor(
    private val remoteDataSource: UserProfileRemoteDataSource,
    private val securitySettings: SecuritySettings,
    private val ioDispatcher: CoroutineDispatcher
) : UserProfileRepository {
    suspend fun getUserProfileFromNetworkDataSource(): Result<UserProfile> =
        withContext(ioDispatcher) {
            // Any exception from the remote call or from await becomes a failed Result, so callers
            // check the Result instead of catching.
            runCatching {
                remoteDataSource.getUserProfile().await()
            }
        }
}
