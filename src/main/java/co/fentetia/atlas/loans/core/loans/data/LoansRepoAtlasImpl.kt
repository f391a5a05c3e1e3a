package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.analytics.kafka.FunctionConsumer
import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.LoansRepoAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import http.RetrofitResponse
import maybeops.LambdaAdapter
import reactive.Maybe
import reactive.Single
import singleops.SingleFlatMap

/**
 * Bound as the LoansRepoAtlas implementation within ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class LoansRepoAtlasImpl(val dataSource: LoansDataSourceAtlas) : LoansRepoAtlas {
    override fun getLoans(): Maybe<Loan> {
        val source = dataSource
        val response: Single<RetrofitResponse<LoansResponseAtlas>> = source.loansApi.getLoans()
        // Filters the response through the data source's check for the 404 code
        val notFoundFilter = FunctionConsumer(source.responseCodeFilter(404), 4)
        // The order matters. The 404 filter wraps the raw response first, the response error check
        // is composed onto that, and known-error recovery is applied last, after mapping.
        return source.mapToLoan(
            LambdaAdapter(response, notFoundFilter).compose(source.onMaybeSuccessCheckAndThrowResponseError())
        ).compose(source.onMaybeErrorResumeWithKnownError())
    }

    /**
     * Three chained steps: unwrap the body (index 5), take its detail data (6), then map to the
     * domain model (7). Each index must match the type its step returns, or the adapter's cast
     * throws.
     */
    override fun getCurrentRepaymentWindowDetail(loanId: Long): Single<RepaymentWindowDetail> {
        val source = dataSource
        val response = source.loansApi.getCurrentRepaymentWindowDetail(loanId)
            .compose(source.onSuccessCheckAndThrowResponseError())
        val body = SingleFlatMap(1, response, IndexedFunctionAdapter(source::getRepaymentWindowDetailBody, 5))
        val detailData = SingleFlatMap(1, body, IndexedFunctionAdapter(source::getRepaymentWindowDetailData, 6))
        return SingleFlatMap(1, detailData, IndexedFunctionAdapter(source::mapRepaymentWindowDetail, 7))
            .compose(source.onErrorResumeWithKnownError())
    }

    /**
     * This is the same chain for offers, with indices 14, 3 and 4. Index 14 has no branch of its
     * own, so it takes the else branch and is cast to LoanOffersResponse.
     */
    override fun getOffersForLoan(loanId: Long): Single<List<*>> {
        val source = dataSource
        val response = source.loansApi.getOffersForLoan(loanId)
            .compose(source.onSuccessCheckAndThrowResponseError())
        val body = SingleFlatMap(1, response, IndexedFunctionAdapter(source::getLoanOffersBody, 14))
        val offersData = SingleFlatMap(1, body, IndexedFunctionAdapter(source::getLoanOffersData, 3))
        return SingleFlatMap(1, offersData, IndexedFunctionAdapter(source::mapOffers, 4))
            .compose(source.onErrorResumeWithKnownError())
    }
}
