/*
 * Passes the loan offer flow's accept, decline and terms-lookup calls to a LoansDataSource. The
 * only work it adds is shaping the accept request body. It is bound as LoanOfferFlowRepository in
 * ActivityScope.
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.core.loans.data.LoansDataSource
import co.fentetia.atlas.loans.core.loans.data.requests.AcceptLoanRequest
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepository
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LoanOfferFlowRepositoryImpl @Inject constructor(
    private val loansDataSourceAtlas: LoansDataSource
) : LoanOfferFlowRepository {

    override fun acceptLoan(
        loanApplicationId: Long,
        acceptedTermsId: Int,
        amount: Money
    ): Single<Loan> {
        // Only acceptance sends a request body: the chosen terms id and the amount converted to
        // its data-layer form.
        val requestBody = AcceptLoanRequest(acceptedTermsId, amount.toMoneyAmountData())
        return loansDataSourceAtlas.acceptLoan(loanApplicationId, requestBody)
    }

    /**
     * The reason string goes through unchanged, and the Completable only signals success or error.
     */
    override fun declineLoan(
        loanApplicationId: Long,
        reason: String
    ): Completable = loansDataSourceAtlas.declineLoan(loanApplicationId, reason)

    /**
     * Unlike acceptLoan, the selected principal is passed on as Money without conversion.
     */
    override fun getTermsForPrincipal(
        loanApplicationId: Long,
        selectedPrincipal: Money
    ): Single<List<LoanTerm>> =
        loansDataSourceAtlas.getTermsForPrincipal(loanApplicationId, selectedPrincipal)
}
