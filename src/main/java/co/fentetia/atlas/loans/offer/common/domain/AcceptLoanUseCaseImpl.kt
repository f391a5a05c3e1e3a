package co.fentetia.atlas.loans.offer.common.domain

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class AcceptLoanUseCaseImpl @Inject constructor(
    private val loanOfferFlowRepo: LoanOfferFlowRepo
) : AcceptLoanUseCase {

    override fun execute(loanApplicationId: Long, termId: Int, principal: Money): Single<Loan> =
        loanOfferFlowRepo.acceptLoan(loanApplicationId, termId, principal)
}
