/*
 * Contract for fetching the current person's account as a Drawn status.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

interface GetLpsDrawnStatusUseCase {
    suspend fun execute(): Result<AccountStatus.Drawn>
}
