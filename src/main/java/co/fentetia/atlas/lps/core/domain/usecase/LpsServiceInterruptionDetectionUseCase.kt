package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.common.core.data.network.RequestResult

/**
 * Tells whether a service interruption is in force for a category of the LPS product: Enabled
 * stops the flow (the interruption screen takes over), Disabled lets it go on.
 */
interface LpsServiceInterruptionDetectionUseCase {
    suspend fun execute(category: Category): RequestResult<ServiceInterruptionResult>

    sealed interface ServiceInterruptionResult {
        data object Enabled : ServiceInterruptionResult
        data object Disabled : ServiceInterruptionResult
    }
}
