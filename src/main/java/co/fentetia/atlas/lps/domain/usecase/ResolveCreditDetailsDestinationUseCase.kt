/*
 * Declares a suspending per-account choice among three credit-details destinations: LineDetails
 * carrying a DueStatus, CreditDetails, or Unsupported. The choice is wrapped in RequestResult so
 * that a failed request stays distinct from the Unsupported destination.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.domain.usecase.ResolveCreditDetailsDestinationUseCase.CreditDetailsDestination
import co.fentetia.common.core.data.network.RequestResult

import co.fentetia.common.core.domain.models.DueStatus

interface ResolveCreditDetailsDestinationUseCase {
    sealed interface CreditDetailsDestination {
        data class LineDetails(val dueStatus: DueStatus) : CreditDetailsDestination

        data object CreditDetails : CreditDetailsDestination

        data object Unsupported : CreditDetailsDestination
    }

    suspend fun execute(accountId: Long): RequestResult<CreditDetailsDestination>
}
