/*
 * Sends a biometric registration request to the server on an injected dispatcher and converts the
 * outcome with a result mapper, bound as the ActivityScope BiometricRegistrationRemoteDataSource.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.data.mappers.BiometricRegistrationResultMapper
import co.fentetia.atlas.auth.data.requests.BiometricRegistrationRequestDto
import co.fentetia.atlas.auth.data.services.BiometricRegistrationApi
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(boundType = BiometricRegistrationRemoteDataSource::class, scope = ActivityScope::class)
class BiometricRegistrationRemoteDataSourceImpl @Inject constructor(
    private val api: BiometricRegistrationApi,
    private val resultMapper: BiometricRegistrationResultMapper,
    private val dispatcher: CoroutineDispatcher
) : CoroutinesDataSourceAtlas(), BiometricRegistrationRemoteDataSource {
    /**
     * The API call runs inside safeApiCall on dispatcher; its outcome then goes through
     * mapDataOrDefineError with resultMapper, and that last call fixes the inferred return type.
     */
    override suspend fun saveBiometricRegistration(request: BiometricRegistrationRequestDto) = safeApiCall(dispatcher) {
        api.registerBiometric(request)
    }.mapDataOrDefineError(resultMapper)
}
