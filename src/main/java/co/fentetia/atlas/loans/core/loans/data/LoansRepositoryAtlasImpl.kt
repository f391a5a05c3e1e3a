package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.domain.LoansRepositoryAtlas
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as LoansRepositoryAtlas in ActivityScope. Every method only forwards to
 * the data source, so any filtering or error handling happens there.
 */
@ContributesBinding(ActivityScope::class)
class LoansRepositoryAtlasImpl(
    val loansDataSourceAtlas: LoansDataSourceAtlas
) : LoansRepositoryAtlas {


    /**
     * Fetch the loans of the user.
     *
     * Responses with code 404 are filtered out, so the Maybe may complete without emitting a value.
     */
    fun getLoans() =
        loansDataSourceAtlas.getLoans()

    /**
     * Fetch the current repayment window detail of a loan by id.
     *
     * @param loanId The id of the loan.
     */
    fun getCurrentRepaymentWindowDetail(loanId: Long) =
        loansDataSourceAtlas.getCurrentRepaymentWindowDetail(loanId)

    /**
     * Fetch the offers for a loan by id.
     *
     * @param loanId The id of the loan.
     */
    fun getOffersForLoan(loanId: Long) =
        loansDataSourceAtlas.getOffersForLoan(loanId)

}
