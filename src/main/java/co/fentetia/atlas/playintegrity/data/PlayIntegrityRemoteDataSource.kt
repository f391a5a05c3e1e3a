/*
 * Wraps each of the three remote steps of the integrity check in RequestResult: fetch a nonce,
 * exchange it for an integrity token, and report the result.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityNonceResponseData
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import co.fentetia.common.core.data.network.RequestResult
import com.google.android.play.core.integrity.IntegrityTokenResponse

interface PlayIntegrityRemoteDataSource {
    suspend fun requestNonce(sessionId: String?): RequestResult<PlayIntegrityNonceResponseData>

    /**
     * Takes only the nonce and no session id, unlike the two server calls.
     */
    suspend fun requestToken(nonce: String): RequestResult<IntegrityTokenResponse>

    suspend fun sendPlayIntegrityResult(sessionId: String?, request: PlayIntegrityRequest): RequestResult<Unit>
}
