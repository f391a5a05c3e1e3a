package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.data.mappers.BiometricOptionsResultMapper
import co.fentetia.atlas.auth.data.mappers.BiometricSessionHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.BiometricSessionResultMapper
import co.fentetia.atlas.auth.data.requests.BiometricOptionsRequestDto
import co.fentetia.atlas.auth.data.requests.BiometricSessionRequestDto
import co.fentetia.atlas.auth.domain.repository.BiometricAuthRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Bound as the BiometricAuthRepo implementation in ActivityScope, so callers depend on the
 * interface rather than this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = BiometricAuthRepo::class)
class BiometricAuthRepoImpl @Inject constructor(
    private val remoteDataSource: BiometricAuthRemoteDataSource,
    private val attributionDeviceDataFactory: AttributionDeviceDataFactory,
    private val optionsResultMapper: BiometricOptionsResultMapper,
    private val sessionResultMapper: BiometricSessionResultMapper,
    private val sessionHttpExceptionMapper: BiometricSessionHttpExceptionMapper,
    private val ioDispatcher: CoroutineDispatcher
): CoroutinesDataSourceAtlas(), BiometricAuthRepo {

    private suspend fun createBiometricOptionsRequest(userId: String): BiometricOptionsRequestDto {
        // Suspends until the device data Single emits. An error from that Single is thrown here,
        // not returned as a result.
        val attributionDeviceDataRequestDto = attributionDeviceDataFactory.deviceDataSingle().await()
        return BiometricOptionsRequestDto(
            userId = userId,
            attributionDeviceData = attributionDeviceDataRequestDto
        )
    }

    private suspend fun createBiometricSessionRequest(
        biometricSessionId: String,
        instrumentId: String,
        assertion: String,
        userId: String
    ): BiometricSessionRequestDto {
        // Device data is fetched again for every session request, so each request carries a fresh
        // snapshot.
        val attributionDeviceDataRequestDto = attributionDeviceDataFactory.deviceDataSingle().await()
        return BiometricSessionRequestDto(
            biometricSessionId = biometricSessionId,
            instrumentId = instrumentId,
            attributionDeviceData = attributionDeviceDataRequestDto,
            assertion = assertion,
            userId = userId
        )
    }

    override suspend fun getBiometricOptions(
        userId: String
    ): RequestResult<BiometricAuthOptions?, BiometricOptionsErrorResponseDomain> {
        // The request is built before safeApiCall, so a device data failure is not wrapped by it
        // and reaches the caller as an exception.
        val request = createBiometricOptionsRequest(userId)
        val result = safeApiCall(
            dispatcher = ioDispatcher,
            apiCall = { remoteDataSource.getBiometricOptions(request) }
        )
        return mapDataOrDefineError(result, optionsResultMapper)
    }

    override suspend fun getBiometricSession(
        biometricSessionId: String,
        instrumentId: String,
        assertion: String,
        userId: String,
        sardineSessionKey: String
    ): RequestResult<BiometricSession?, BiometricSessionErrorResponseDomain> {
        // Building the request, the network call and the mapping all sit inside this try. Any
        // Exception from them becomes RequestResult.Error through sessionHttpExceptionMapper.
        return try {
            val request = createBiometricSessionRequest(biometricSessionId, instrumentId, assertion, userId)
            // Plain withContext is used instead of safeApiCall, so network errors reach the catch
            // below.
            val result = withContext(ioDispatcher) {
                remoteDataSource.getBiometricSession(sardineSessionKey, request)
            }
            // The raw response is wrapped in Success so that mapDataOrDefineError applies
            // sessionResultMapper.
            mapDataOrDefineError(
                result = RequestResult.Success(result),
                mapper = sessionResultMapper,
                httpExceptionMapper = sessionHttpExceptionMapper
            )
        } catch (e: Exception) {
            RequestResult.Error(sessionHttpExceptionMapper.map(e))
        }
    }
}
