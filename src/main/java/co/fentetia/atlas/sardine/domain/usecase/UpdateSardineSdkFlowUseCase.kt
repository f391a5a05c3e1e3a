package co.fentetia.atlas.sardine.domain.usecase

import co.fentetia.atlas.sardine.domain.SardineFlow

/**
 * Tells the Sardine SDK which flow the user is in.
 */
interface UpdateSardineSdkFlowUseCase {
    suspend fun execute(sardineFlow: SardineFlow)
}
