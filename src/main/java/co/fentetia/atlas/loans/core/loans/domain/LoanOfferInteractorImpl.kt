package co.fentetia.atlas.loans.core.loans.domain

import co.fentetia.atlas.loans.core.loans.data.LoansDataSource
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.navigation.presentation.HomeNavigator
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Anvil binds this as the LoanOfferInteractor for the ActivityScope graph; both constructor
 * dependencies stay public.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LoanOfferInteractor::class)
class LoanOfferInteractorImpl @Inject constructor(
    val dataSource: LoansDataSource,
    val navigator: HomeNavigator
) :
    LoanOfferInteractor {

    override fun loadLoanTerms(params: LoanTermsParams, amount: Money) = dataSource.getLoanTerms(params.loanApplicationId, amount)

    override fun acceptLoan(params: LoanTermsParams, termId: Int, amount: Money): Completable =
        dataSource.acceptLoan(params.loanApplicationId, termId, amount).ignoreElement()

    override fun updateUserConsentPolicies(policies: List<UserConsentPolicy>): Completable =
        dataSource.submitUserConsentPolicies(policies)
}
