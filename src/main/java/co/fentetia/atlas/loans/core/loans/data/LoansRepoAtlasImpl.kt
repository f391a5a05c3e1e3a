package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.domain.LoansRepoAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Bound as the LoansRepoAtlas implementation within ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class LoansRepoAtlasImpl(val dataSource: LoansDataSourceAtlas) : LoansRepoAtlas {
    override fun getLoans(): Maybe<Loan> {
        val source = dataSource
        // The order matters. The 404 filter takes the raw response first, the response error check
        // comes after it, and known-error recovery is applied last, after mapping.
        return source.mapToLoan(
            source.loansApi.getCurrentLoans()
                .filter(source.responseCodeFilter(404))
                .compose(source.onMaybeSuccessCheckAndThrowResponseError())
        ).compose(source.onMaybeErrorResumeWithKnownError())
    }

    override fun createLoan(): Single<Loan> = dataSource.createLoan()

    /**
     * Three chained steps: unwrap the body, take its detail data, then map to the domain model.
     */
    override fun getCurrentRepaymentWindowDetail(loanId: Long): Single<RepaymentWindowDetail> {
        val source = dataSource
        return source.loansApi.getCurrentRepaymentWindow(loanId)
            .compose(source.onSuccessCheckAndThrowResponseError())
            .map(source::getRepaymentWindowDetailBody)
            .map(source::getRepaymentWindowDetailData)
            .map(source::mapRepaymentWindowDetail)
            .compose(source.onErrorResumeWithKnownError())
    }

    /**
     * This is the same chain for offers.
     */
    override fun getOffersForLoan(loanId: Long): Single<List<Offer>> {
        val source = dataSource
        return source.loansApi.getLoanOffers(loanId)
            .compose(source.onSuccessCheckAndThrowResponseError())
            .map(source::getLoanOffersBody)
            .map(source::getLoanOffersData)
            .map(source::mapOffers)
            .compose(source.onErrorResumeWithKnownError())
    }
}
