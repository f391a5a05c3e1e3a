package co.fentetia.loan.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

/**
 * Implemented by GetLoanTermOfferUseCaseImpl; declares the members that its callers use.
 */
interface GetLoanTermOfferUseCase {
    suspend fun execute(params: LoanTermsParams, termOfferId: Int, offerAmount: Money): Result<LoanTermOffer>
}
