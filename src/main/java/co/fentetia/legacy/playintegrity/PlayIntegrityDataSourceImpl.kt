/*
 * Works with a backend endpoint taken from SecuritySettings and with the Play Integrity
 * IntegrityManager. requestNonce fetches a nonce from the backend using the endpoint key, the
 * endpoint and app info, then maps the response. verifyNonce turns a nonce into an integrity token
 * on the device and maps the token response to a string. sendPlayIntegrityRequest posts the nonce,
 * the package name and a token to the same endpoint. None of these methods calls another, so
 * callers carry values between them.
 */
package co.fentetia.legacy.playintegrity

import android.util.Base64
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.playintegrity.model.PlayIntegrityRequest
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.playintegrity.domain.PlayIntegrityRepository
import co.fentetia.playintegrity.data.model.AuthTask
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityNonceResponseMapper
import integrity.PlayIntegrityResponseMapper
import javax.inject.Inject
import security.SecuritySettings
import z80.b as Completable
import z80.y as Single

class PlayIntegrityDataSourceImpl @Inject constructor(
    private val integrityManager: IntegrityManager,
    private val playIntegrityApi: PlayIntegrityApi,
    private val appInfoFactory: AppInfoDataFactory,
    private val playIntegrityResponseMapper: PlayIntegrityResponseMapper,
    private val playIntegrityNonceResponseMapper: PlayIntegrityNonceResponseMapper,
    private val securitySettings: SecuritySettings
) : DataSource(), PlayIntegrityRepository {

    /**
     * The package name falls back to an empty string when app info has none, so the request is
     * still built.
     */
    override fun sendPlayIntegrityRequest(nonce: String, token: String): Completable {
        val appinfoData = appInfoFactory.create()
        val endpoint = securitySettings.getEndpoint().toString()

        return playIntegrityApi.sendPlayIntegrityRequest(
            securitySettings.getEndpointKey(),
            endpoint,
            PlayIntegrityRequest(nonce, appinfoData.packageName ?: "", token)
        ).mapDataOrDefineException().y()
    }

    /**
     * The throw happens as soon as the method is called, before any Single exists, so callers get
     * NotImplementedError directly rather than through a stream.
     */
    override fun requestAuthTask(): Single<AuthTask> =
        throw NotImplementedError("Play Integrity for Auth is not available for legacy.")

    override fun requestNonce(): Single<String> {
        val appinfoData = appInfoFactory.create()
        val endpoint = securitySettings.getEndpoint().toString()

        return playIntegrityApi.requestNonce(
            securitySettings.getEndpointKey(),
            endpoint,
            appinfoData
        ).mapDataOrDefineException()
            .A { response -> playIntegrityNonceResponseMapper.mapResponse(response) }
    }

    override fun verifyNonce(nonce: String): Single<String> = verifyIntegrity(nonce)

    // Requests an integrity token for the Base64-encoded nonce and emits the mapped result.
    private fun verifyIntegrity(nonce: String): Single<String> {
        // Base64.DEFAULT line-wraps its output and ends it with a newline, so the nonce "abc"
        // becomes "YWJj" followed by a newline.
        return Single.e { emitter ->
            val nonceEncoded =
                Base64.encodeToString(nonce.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            // The request is built outside the try, so a failure while building it is not passed
            // through mapError.
            val integrityTokenRequest = IntegrityTokenRequest.builder()
                .setNonce(nonceEncoded)
                .setCloudProjectNumber(TalaBuildConfig.getGoogleCloudProjectNumber().toLong())
                .build()

            try {
                // Tasks.await blocks the calling thread until the token task finishes and throws
                // if called on the main thread. A failed task surfaces as an exception that is
                // caught below.
                val integrityTokenResponse =
                    Tasks.await(integrityManager.requestIntegrityToken(integrityTokenRequest))
                val verdict = playIntegrityResponseMapper.mapResponse(integrityTokenResponse)

                if (!emitter.c()) {
                    emitter.onSuccess(verdict)
                }
            } catch (throwable: Throwable) {
                // Any throwable in the try, including one from mapResponse, is converted by
                // mapError before it is emitted.
                val error = playIntegrityResponseMapper.mapError(throwable)
                if (!emitter.c()) {
                    emitter.onError(error)
                }
            }
        }
    }
}
