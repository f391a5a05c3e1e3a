/*
 * Fetches the user profile for the person id held in PersonIdStorage. The response passes through
 * an error check, body and data extraction and mapping to UserProfile. The profile's pin,
 * biometric and password statuses are then written into SecuritySettings before the final error
 * handler.
 */
package co.fentetia.atlas.userprofile.data

import mappers.UserProfileDataMapper
import domain.UserProfile
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import io.reactivex.B_2
import javax.inject.Inject
import co.fentetia.preferences.PersonIdStorage
import preferences.SecuritySettings

class UserProfileDataSource @Inject constructor(
    private val userProfileApi: UserProfileApi,
    private val personIdStorage: PersonIdStorage,
    private val userProfileDataMapper: UserProfileDataMapper,
    private val securitySettings: SecuritySettings
) : RxDataSourceAtlas() {

    /**
     * personId is read each time this is called, so the request uses whichever id PersonIdStorage
     * holds at that moment.
     */
    fun getUserProfile(): B_2<UserProfile> =
        userProfileApi.getUserProfile(personIdStorage.personId)
            .e(onSuccessCheckAndThrowResponseError())
            .E { it.toBody() }
            .E { it.toData() }
            .E { userProfileDataMapper.map(it) }
            .r {
                // Keep the stored security state in sync with the fetched profile
                securitySettings.updatePinStatus(it.pinStatus())
                securitySettings.updateBiometricStatus(it.biometricStatus())
                securitySettings.updatePasswordStatus(it.passwordStatus())
            }
            .e(onErrorResumeWithKnownError())
}
