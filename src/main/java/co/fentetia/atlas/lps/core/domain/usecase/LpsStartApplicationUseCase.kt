package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.data.network.RequestResult

/**
 * Starts the application of an account in the Application state through its application flow.
 */
interface LpsStartApplicationUseCase {
    val applicationFlow: LpsApplicationFlow

    suspend fun startApplication(status: AccountStatus.Application): RequestResult<Unit>
}
