package co.fentetia.atlas.playintegrity.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * Interactor for the Play Integrity attestation process.
 */
interface PlayIntegrityInteractor {
    suspend fun launchFullProcess(): RequestResult<Unit>

    suspend fun launchIfStatusUnknown(): RequestResult<Unit>

}
