/*
 * Implements the loan offer flow repository by passing each call and its arguments straight to the
 * injected loans data source, with no mapping or caching. The Single or Completable that a caller
 * gets back is the one the data source returned, unchanged.
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.loans.core.loans.data.LoansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepo
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Anvil registers this class as the LoanOfferFlowRepo binding in the activity scope, inferring the
 * bound type from its only supertype.
 */
@ContributesBinding(
  scope = ActivityScope::class
)
class LoanOfferFlowRepoImpl @Inject constructor(
  private val loansDataSourceAtlas: LoansDataSource
) : LoanOfferFlowRepo {

  override fun getTermsForPrincipal(loanApplicationId: Long, selectedPrincipal: Money): Single<List<LoanTerm>> =
    loansDataSourceAtlas.getLoanTerms(loanApplicationId, selectedPrincipal)

  override fun acceptLoan(loanApplicationId: Long, acceptedTermsId: Int, amount: Money): Single<Loan> =
    loansDataSourceAtlas.acceptLoan(loanApplicationId, acceptedTermsId, amount)

  override fun declineLoan(loanApplicationId: Long, reason: String): Completable =
    loansDataSourceAtlas.declineLoan(loanApplicationId, reason)

}
