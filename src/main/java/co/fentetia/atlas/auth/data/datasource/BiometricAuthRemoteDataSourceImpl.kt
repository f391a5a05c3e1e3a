/*
 * Implements the biometric remote source by forwarding each call straight to BiometricAuthApi.
 * There is no mapping or error handling, so whatever the API returns or throws reaches the caller
 * unchanged. Each return type is inferred from the API method it calls.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.BiometricOptionsRequestDto
import co.fentetia.atlas.auth.data.requests.BiometricSessionRequestDto
import co.fentetia.atlas.auth.data.services.BiometricAuthApi
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Without an explicit boundType, Anvil binds this class to its single supertype in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class BiometricAuthRemoteDataSourceImpl @Inject constructor(private val api: BiometricAuthApi) :
    BiometricAuthRemoteDataSource {
    override suspend fun getBiometricOptions(request: BiometricOptionsRequestDto) =
        api.requestBiometricOptions(request)

    override suspend fun getBiometricSession(sardineSessionKey: String, request: BiometricSessionRequestDto) =
        api.submitBiometricSession(sardineSessionKey, request)
}
