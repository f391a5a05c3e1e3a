package co.fentetia.atlas.consent.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * Starts the consent process on the server.
 */
interface StartConsentProcessUseCase {
    suspend fun startConsentProcess(): RequestResult<Unit>
}
