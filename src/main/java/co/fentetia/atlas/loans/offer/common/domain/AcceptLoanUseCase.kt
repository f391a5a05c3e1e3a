package co.fentetia.atlas.loans.offer.common.domain

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Single

/**
 * Accepts the loan offer's chosen term for the chosen principal; emits the loan as the server
 * then holds it.
 */
interface AcceptLoanUseCase {
    fun execute(loanApplicationId: Long, termId: Int, principal: Money): Single<Loan>
}
