package co.fentetia.atlas.interruption.data.repository

import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.common.core.data.network.RequestResult

/**
 * The service interruptions that the server announces.
 */
interface InterruptionRepo {
    suspend fun getServiceInterruptions(): RequestResult<List<Interruption>>
}
