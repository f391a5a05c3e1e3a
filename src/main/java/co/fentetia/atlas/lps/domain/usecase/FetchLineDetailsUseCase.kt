/*
 * Declares the line-details fetch, whose success value separates an account with an active loan
 * from one without.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmpty
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsModel

interface FetchLineDetailsUseCase {
    /**
     * Sealed, so a when over the result must handle both ActiveLoan and NoActiveLoan.
     */
    sealed interface ResultType {
        data class ActiveLoan(val data: LpsLineDetailsModel) : ResultType
        data class NoActiveLoan(val data: LpsLineDetailsEmpty) : ResultType
    }

    suspend fun execute(): RequestResult<FetchLineDetailsUseCase.ResultType>
}
