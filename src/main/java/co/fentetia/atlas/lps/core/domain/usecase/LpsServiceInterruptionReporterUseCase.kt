package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.common.core.data.network.RequestResult

/**
 * Tells the server that the user met a service interruption of the LPS product.
 */
interface LpsServiceInterruptionReporterUseCase {
    suspend fun execute(interruption: Interruption): RequestResult<Unit>
}
