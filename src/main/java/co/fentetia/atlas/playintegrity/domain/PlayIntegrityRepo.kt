package co.fentetia.atlas.playintegrity.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * Repository to request and send Play Integrity tokens.
 */
interface PlayIntegrityRepo {
    suspend fun requestToken(sessionId: String?): RequestResult<String>

    suspend fun sendToken(sessionId: String?, token: String?): RequestResult<Unit>

    suspend fun sendError(sessionId: String?, error: String): RequestResult<Unit>
}
