/*
 * Fetches the user profile by awaiting the remote data source's Rx result on an injected
 * dispatcher. The outcome is returned as a Result, so network or parsing failures reach callers as
 * values rather than thrown exceptions.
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

@ContributesBinding(boundType = UserProfileRepo::class, scope = ActivityScope::class)
@ContributesBinding(boundType = UserProfileRepo::class, scope = FragmentScope::class)
class UserProfileRepoImpl @Inject constructor(
    private val remoteDataSource: UserProfileRemoteDataSource,
    private val securitySettings: SecuritySettings,
    private val context: CoroutineDispatcher,
) : UserProfileRepo {

    /**
     * withContext runs the await on the injected dispatcher, which the factory sets to the IO
     * dispatcher.
     */
    suspend fun getUserProfileFromNetworkDataSource(): Result<UserProfile> = withContext(context) {
        // runCatching turns any exception thrown by await into Result.failure instead of
        // rethrowing it to the caller.
        runCatching {
            remoteDataSource.getUserProfile().await()
        }
    }
}
