/*
 * Fetches the current person's profile from UserProfileApi and turns it into a domain UserProfile,
 * copying three settings into SecuritySettings along the way. The chain checks the response for
 * errors, unwraps the body and then the data, and maps it to the domain model. It then stores the
 * settings and turns any failure into a known error. Anvil binds this class as
 * UserProfileDataSource in AppScope.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.userprofile.domain.UserProfile
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.preferences.PersonIdStorage
import db.SecuritySettings
import io.reactivex.Single
import javax.inject.Inject
import mappers.UserProfileDataMapper
import scopes.AppScope

@ContributesBinding(AppScope::class, UserProfileDataSource::class)
class UserProfileDataSourceImpl @Inject constructor(
    private val userProfileApi: UserProfileApi,
    private val personIdStorage: PersonIdStorage,
    private val userProfileDataMapper: UserProfileDataMapper,
    private val securitySettings: SecuritySettings,
) : RxDataSourceAtlas(), UserProfileDataSource {

    /**
     * Settings are written only after every earlier step succeeds, so a failed request or mapping
     * leaves SecuritySettings unchanged. The person id is read when this method is called.
     */
    override fun getUserProfile(): Single<UserProfile> {
        return userProfileApi.getUserProfile(personIdStorage.personId)
            .compose(onSuccessCheckAndThrowResponseError())
            .map { response -> toBody(response) }
            .map { response -> toData(response) }
            .map { userProfileData ->
                userProfileDataMapper.map(userProfileData)
            }
            // Keep the stored security settings in sync with the fetched profile
            .doOnSuccess { userProfile ->
                securitySettings.firstSetting = userProfile.firstSetting()
                securitySettings.secondSetting = userProfile.secondSetting()
                securitySettings.thirdSetting = userProfile.thirdSetting()
            }
            .compose(onErrorResumeWithKnownError())
    }
}
