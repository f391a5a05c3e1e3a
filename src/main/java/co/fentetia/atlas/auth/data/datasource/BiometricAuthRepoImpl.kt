/*
 * Serves biometric sign-in data for the activity scope and is bound as BiometricAuthRepo through
 * Anvil. Both public calls follow one path. Each awaits device data from
 * attributionDeviceDataFactory and puts it into a request DTO with the caller's fields. It then
 * runs the remote call on ioDispatcher and turns the response into a RequestResult through the
 * inherited mapDataOrDefineError and a result mapper. Options go through safeApiCall, while the
 * session call uses its own try/catch with sessionHttpExceptionMapper.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.data.mappers.BiometricOptionsResultMapper
import co.fentetia.atlas.auth.data.mappers.BiometricSessionHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.BiometricSessionResultMapper
import co.fentetia.atlas.auth.data.requests.BiometricOptionsRequestDto
import co.fentetia.atlas.auth.data.requests.BiometricSessionRequestDto
import co.fentetia.atlas.auth.domain.model.BiometricOptionsResult
import co.fentetia.atlas.auth.domain.model.BiometricSessionResult
import co.fentetia.atlas.auth.domain.repository.BiometricAuthRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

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
        // await suspends until the Rx Single emits and rethrows its error if it fails, so no DTO
        // is built without device data.
        val attributionDeviceDataRequestDto = attributionDeviceDataFactory.deviceDataSingle().await()
        return BiometricOptionsRequestDto(
            userName = userId,
            deviceData = attributionDeviceDataRequestDto
        )
    }

    private suspend fun createBiometricSessionRequest(
        credentialId: String,
        challenge: String,
        signature: String,
        userName: String
    ): BiometricSessionRequestDto {
        // The same device data lookup as the options request, but here the caller wraps it in a
        // try, so a failure becomes a mapped error.
        val attributionDeviceDataRequestDto = attributionDeviceDataFactory.deviceDataSingle().await()
        return BiometricSessionRequestDto(
            credentialId = credentialId,
            challenge = challenge,
            deviceData = attributionDeviceDataRequestDto,
            signature = signature,
            userName = userName
        )
    }

    override suspend fun getBiometricOptions(
        userId: String
    ): RequestResult<BiometricOptionsResult> {
        // The request is built before and outside safeApiCall, so a failure while awaiting device
        // data reaches the caller as an exception rather than as a result.
        val request = createBiometricOptionsRequest(userId)
        val result = safeApiCall(
            dispatcher = ioDispatcher,
            apiCall = { remoteDataSource.getBiometricOptions(request) }
        )
        // mapDataOrDefineError, inherited from CoroutinesDataSourceAtlas, applies
        // optionsResultMapper here, and no exception mapper is passed, unlike in the session call.
        return mapDataOrDefineError(result, optionsResultMapper)
    }

    override suspend fun getBiometricSession(
        credentialId: String,
        sardineSessionKey: String,
        signature: String,
        userName: String,
        challenge: String
    ): RequestResult<BiometricSessionResult> {
        // Building the request, the network call and the mapping all sit inside this try. Any
        // Exception from them, except cancellation, becomes RequestResult.Error through
        // sessionHttpExceptionMapper.
        return try {
            val request = createBiometricSessionRequest(credentialId, challenge, signature, userName)
            val result = withContext(ioDispatcher) {
                // sardineSessionKey travels as its own argument beside the request DTO, which
                // holds the other four values.
                remoteDataSource.getBiometricSession(sardineSessionKey, request)
            }
            // The raw response is wrapped as Success so it takes the same mapping path as the
            // options call, with sessionHttpExceptionMapper supplied as well.
            mapDataOrDefineError(
                result = RequestResult.Success(result),
                mapper = sessionResultMapper,
                httpExceptionMapper = sessionHttpExceptionMapper
            )
        } catch (e: CancellationException) {
            // This is rethrown before the general catch so that cancelling the coroutine stays a
            // cancellation instead of becoming an Error result.
            throw e
        } catch (e: Exception) {
            RequestResult.Error(sessionHttpExceptionMapper.mapException(e))
        }
    }
}
