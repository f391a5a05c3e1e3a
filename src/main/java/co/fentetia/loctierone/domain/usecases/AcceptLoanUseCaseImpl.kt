package co.fentetia.loctierone.domain.usecases

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The review terms' acceptance through the offer's interactor, with the same params as the terms' load.
 */
class AcceptLoanUseCaseImpl @Inject constructor(
    private val loanOfferInteractor: LoanOfferInteractor,
    private val loanTermsParams: LoanTermsParams,
) : AcceptLoanUseCase {
    override fun invoke(loanId: Int, principalAmount: Money): Completable =
        loanOfferInteractor.acceptLoan(loanTermsParams, loanId, principalAmount)
}
