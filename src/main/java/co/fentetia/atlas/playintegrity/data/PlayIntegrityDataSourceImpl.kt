/*
 * Talks to the Play Integrity backend with Rx types. The caller first gets a nonce, then an
 * integrity token for that nonce from IntegrityManager, and then sends either the token (verify)
 * or an error text (report) to the same endpoint. A separate call requests an auth task keyed by
 * device id. Each server call runs through onSuccessCheckAndThrowResponseError, so an error
 * response becomes an Rx error before toBody and the mappers run. Every playIntegrityApi call
 * carries the key from SecuritySettings.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.playintegrity.data.mapper.AuthPlayIntegrityTaskResponseMapper
import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityNonceResponseMapper
import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityResponseMapper

import android.util.Base64

import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import identity.IdStorage
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import co.fentetia.playintegrity.data.PlayIntegrityDataSource
import co.fentetia.playintegrity.data.model.AuthTask

import security.SecuritySettings

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import co.fentetia.atlas.playintegrity.domain.usecase.GetIntegrityTokenRequestUseCase

import org.norvevik.g.tasks.Tasks
import org.norvevik.g.utils.getDeviceType
import org.norvevik.play.core.integrity.IntegrityManager

import text.CharsetNames

class PlayIntegrityDataSourceImpl @Inject constructor(
    private val integrityManager: IntegrityManager,
    private val playIntegrityApi: PlayIntegrityApi,
    private val playIntegrityAuthApi: PlayIntegrityAuthApi,
    private val nonceDataFactory: NonceDataFactory,
    private val playIntegrityResponseMapper: PlayIntegrityResponseMapper,
    private val playIntegrityNonceResponseMapper: PlayIntegrityNonceResponseMapper,
    private val authPlayIntegrityTaskResponseMapper: AuthPlayIntegrityTaskResponseMapper,
    private val securitySettings: SecuritySettings,
    private val idStorage: IdStorage,
    private val playIntegrityStorage: PlayIntegrityStorage,
    private val getIntegrityTokenRequestUseCase: GetIntegrityTokenRequestUseCase,
) : RxDataSourceAtlas(), PlayIntegrityDataSource {

    override fun requestIntegrityToken(nonce: String): Single<String> {
        // Nothing runs until subscription. The result is emitted only after the integrity task has
        // been awaited.
        return Single.create { emitter ->
            val request = getIntegrityTokenRequestUseCase(nonce)
            try {
                val response = Tasks.await(integrityManager.requestIntegrityToken(request))
                val mappedResponse = playIntegrityResponseMapper.mapIntegrityToken(response)
                // Checking for disposal stops a result or error from being emitted to a subscriber
                // that has already left.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(mappedResponse)
                }
            } catch (error: Throwable) {
                // Any failure is sent through mapError, including a throw from mapIntegrityToken.
                val mappedError = playIntegrityResponseMapper.mapError(error)
                if (!emitter.isDisposed) {
                    emitter.onError(mappedError)
                }
            }
        }
    }

    override fun reportIntegrityError(
        sessionId: String?,
        nonce: String,
        error: String
    ): Completable {
        // Report and verify share the endpoint and request type and differ only in whether error
        // or integrityToken is filled. A null installer package name is sent as an empty string.
        val request =
            PlayIntegrityRequest(
                nonce,
                installerPackageName = nonceDataFactory.getNonceData().installerPackageName
                    ?: "",
                error = error,
                deviceType = getDeviceType()
            )
        // ignoreElement drops the response body, so the Completable completes only if the response
        // check passes.
        return playIntegrityApi.postIntegrityRequest(
            sessionId,
            securitySettings.getSecurityKey(),
            request
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .ignoreElement()
    }

    override fun requestAuthTask(): Single<AuthTask> {
        // A stored device id is used when present; otherwise one is generated.
        val deviceId = idStorage.getDeviceId() ?: playIntegrityStorage.generateDeviceId()
        // Random characters are added on each call, so two calls with the same id send different
        // tokens.
        val token = buildAuthTaskToken(deviceId)
        return playIntegrityAuthApi.postAuthTask(deviceId, token)
            .compose(onSuccessCheckAndThrowResponseError())
            .map { toBody(it) }
            .map(authPlayIntegrityTaskResponseMapper::map)
    }

    override fun verifyIntegrityToken(
        sessionId: String?,
        nonce: String,
        token: String
    ): Completable {
        val request = PlayIntegrityRequest(
            nonce = nonce,
            installerPackageName = nonceDataFactory.getNonceData().installerPackageName ?: "",
            integrityToken = token,
            deviceType = getDeviceType()
        )
        return playIntegrityApi.postIntegrityRequest(
            sessionId,
            securitySettings.getSecurityKey(),
            request
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .ignoreElement()
    }

    // Base64 of the task path, padded with two random characters on each side
    private fun buildAuthTaskToken(identifier: String): String {
        // For id "abc", the path is 35 ASCII bytes, which encode to 48 Base64 characters because
        // padding is kept. With two random characters on each side, the token is 52 characters
        // long.
        val nonce = randomAlphanumeric()
        val secret = randomAlphanumeric()
        val token = "authentication/v4/gpicreatetask/$identifier"
        val encodedToken = token.toByteArray(CharsetNames.DEFAULT)
        // URL_SAFE writes '-' and '_' instead of '+' and '/'. NO_WRAP leaves out line breaks.
        val token64 = Base64.encodeToString(encodedToken, Base64.URL_SAFE or Base64.NO_WRAP)
        return nonce + secret + token64 + randomAlphanumeric() + randomAlphanumeric()
    }

    private fun randomAlphanumeric(): String {
        // Picks one character uniformly from a 62-character pool of digits and lower- and
        // upper-case letters, rebuilt on every call.
        return listOf('0'..'9', 'a'..'z', 'A'..'Z').flatten().random().toString()
    }

    /**
     * The nonce data goes out as the request body, and the checked response body is mapped to the
     * nonce string.
     */
    override fun requestNonce(sessionId: String?): Single<String> {
        val nonceData = nonceDataFactory.getNonceData()
        return playIntegrityApi.postNonceRequest(
            sessionId,
            securitySettings.getSecurityKey(),
            nonceData
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .map { toBody(it) }
            .map(playIntegrityNonceResponseMapper::map)
    }
}
