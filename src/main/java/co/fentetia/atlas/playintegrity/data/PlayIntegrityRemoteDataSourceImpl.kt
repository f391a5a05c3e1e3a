package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.atlas.playintegrity.domain.usecase.GetIntegrityTokenRequestUseCase
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.deviceid.DeviceIdStorage
import com.google.android.play.core.integrity.IntegrityManager
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Asks the backend for a nonce, the integrity manager for a token on it, and posts the token or
 * the error back, each for the signed-in person.
 */
class PlayIntegrityRemoteDataSourceImpl @Inject constructor(
    private val integrityManager: IntegrityManager,
    private val playIntegrityApi: PlayIntegrityApi,
    private val playIntegrityAuthApi: PlayIntegrityAuthApi,
    internal val nonceDataProvider: NonceDataFactory,
    private val securitySettings: SecuritySettings,
    private val idStorage: DeviceIdStorage,
    private val storage: PlayIntegrityStorage,
    private val getIntegrityTokenRequestUseCase: GetIntegrityTokenRequestUseCase,
) : CoroutineBaseDataSource(), PlayIntegrityRemoteDataSource {

    override suspend fun requestNonce(sessionId: String?) = safeApiCall {
        val response = playIntegrityApi.requestNonce(sessionId, securitySettings.personId, nonceDataProvider.getNonceData())
        requireNotNull(response.data) { "Missing nonce data in response" }
    }

    override suspend fun requestToken(nonce: String) = safeApiCall {
        integrityManager.requestIntegrityToken(getIntegrityTokenRequestUseCase(nonce)).await()
    }

    override suspend fun sendPlayIntegrityResult(sessionId: String?, request: PlayIntegrityRequest) = safeApiCall {
        playIntegrityApi.verifyIntegrity(sessionId, securitySettings.personId, request)
    }
}
