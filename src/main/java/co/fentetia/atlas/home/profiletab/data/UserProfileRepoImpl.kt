/*
 * Fetches the signed-in user's profile from the remote source and, when it succeeds, stores the
 * user's names in preferences. It also starts an initiate request and loads an optional invite
 * card. Every method switches to the injected ioContext before calling a data source. Remote
 * results are converted to domain types by the two mappers through mapDataOrDefineError.
 * getRemoteUserProfile needs localDataSource to be a UserProfileLocalDataSourceImpl whose
 * securitySettings is a SecuritySettingsImpl.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.domain.InviteCardRepo
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSource
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSource
import co.fentetia.atlas.userprofile.data.mappers.UpdateInitiateDateMapper
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapper
import co.fentetia.atlas.userprofile.domain.UserProfile
import co.fentetia.atlas.userprofile.domain.UserProfileRepo
import co.fentetia.atlas.userprofile.domain.models.InitiateStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import preferences.putString

/**
 * The same implementation is bound to UserProfileRepo in both ActivityScope and FragmentScope, so
 * each scope gets its own instance built from this constructor.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = UserProfileRepo::class)
@ContributesBinding(scope = FragmentScope::class, boundType = UserProfileRepo::class)
class UserProfileRepoImpl(
    private val remoteDataSource: UserProfileRemoteDataSource,
    private val localDataSource: UserProfileLocalDataSource,
    private val inviteCardRepo: InviteCardRepo,
    private val isReferralEnabled: Boolean,
    private val userProfileMapper: UserProfileDataToUserProfileMapper,
    private val updateInitiateDateMapper: UpdateInitiateDateMapper,
    private val ioContext: CoroutineDispatcher
) : UserProfileRepo,
        CoroutineBaseRepo() {

    override suspend fun getRemoteUserProfile(): RequestResult<UserProfile> =
        withContext(ioContext) {
            // The remote profile data is turned into a UserProfile by userProfileMapper, and
            // errors stay in the returned RequestResult.
            val profileResult = remoteDataSource.getUserProfile().mapDataOrDefineError(userProfileMapper)
            // Names are cached only after a successful fetch, so on any error the stored
            // first_name, last_name and maternal_last_name keep their earlier values.
            if (profileResult is RequestResult.Success) {
                with(profileResult.data) {
                    // Cache the user's names in the security settings preferences
                    val sharedPreferences =
                        ((localDataSource as UserProfileLocalDataSourceImpl).securitySettings as SecuritySettingsImpl)
                            .preferences
                    // The casts just above throw ClassCastException if either dependency is a
                    // different implementation, and that exception leaves this suspend function.
                    sharedPreferences.putString("first_name", firstName)
                    sharedPreferences.putString("last_name", lastName)
                    sharedPreferences.putString("maternal_last_name", maternalLastName)
                }
            }
            // The caller always gets the mapped result, whether or not the names were written.
            return@withContext profileResult
        }

    override suspend fun initiateForAuthenticatedUser(): RequestResult<InitiateStatus> =
        withContext(ioContext) {
            // The method is fixed to the literal "PHONE", and the response is mapped into an
            // InitiateStatus.
            remoteDataSource.initiateForAuthenticatedUser("PHONE")
                .mapDataOrDefineError(updateInitiateDateMapper)
        }

    /**
     * Returns null when referrals are off or when loading the card fails, so callers must treat
     * null as "no card".
     */
    override suspend fun getPromotionsCard(): InviteCardInfo? =
        withContext(ioContext) {
            if (isReferralEnabled) {
                // inviteCardRepo must really be a ReferralsDataSource, and await suspends until
                // that Rx source delivers the card.
                try {
                    (inviteCardRepo as ReferralsDataSource).getInviteCardInfo().await()
                } catch (ignored: Throwable) {
                    null
                }
            } else {
                null
            }
        }
}
