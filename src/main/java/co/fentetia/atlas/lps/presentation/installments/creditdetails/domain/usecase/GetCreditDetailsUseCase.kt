/*
 * Defines loading of credit details, whose success carries either an empty-state summary or full
 * details.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model.CreditDetails
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model.CreditDetailsEmpty

interface GetCreditDetailsUseCase {
    /**
     * Sealed, so a when over both cases needs no else branch.
     */
    sealed interface ResultType {
        data class EmptyState(val data: CreditDetailsEmpty) : ResultType
        data class InfoObtained(val data: CreditDetails) : ResultType
    }

    suspend fun execute(): RequestResult<GetCreditDetailsUseCase.ResultType>
}
