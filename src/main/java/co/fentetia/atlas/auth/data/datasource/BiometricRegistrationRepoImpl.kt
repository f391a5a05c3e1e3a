/*
 * Builds a biometric registration request from the caller's credential fields plus device data
 * awaited from an Rx Single, then hands it to the remote data source and returns that result
 * unchanged.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.data.requests.BiometricRegistrationRequestDto
import co.fentetia.atlas.auth.domain.repository.BiometricRegistrationRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

@ContributesBinding(boundType = BiometricRegistrationRepo::class, scope = ActivityScope::class)
class BiometricRegistrationRepoImpl @Inject constructor(
    private val remoteDataSource: BiometricRegistrationRemoteDataSource,
    private val attributionDeviceDataFactory: AttributionDeviceDataFactory
) : CoroutinesDataSourceAtlas(), BiometricRegistrationRepo {

    suspend fun createBiometricRegistrationRequest(
        credentialId: String,
        publicKey: String,
        algorithm: String,
        encoding: String
    ): BiometricRegistrationRequestDto {
        return BiometricRegistrationRequestDto(
            credentialId = credentialId,
            deviceData = attributionDeviceDataFactory.deviceDataSingle().await()!!,
            publicKey = publicKey,
            algorithm = algorithm,
            encoding = encoding
        )
    }

    /**
     * The request is fully built, including the wait for device data, before any network call
     * starts.
     */
    override suspend fun saveBiometricRegistration(
        credentialId: String,
        publicKey: String,
        algorithm: String,
        encoding: String
    ) = remoteDataSource.saveBiometricRegistration(
        createBiometricRegistrationRequest(credentialId, publicKey, algorithm, encoding)
    )
}
