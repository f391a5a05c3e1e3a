/*
 * Fetches one loan term offer by casting the injected interactor down to reach its Atlas data
 * source, then awaiting the Rx request from a coroutine so suspend callers get a Result.
 */
package co.fentetia.loan.domain

import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class, boundType = GetLoanTermOfferUseCase::class)
class GetLoanTermOfferUseCaseImpl @Inject constructor(
    private val interactor: LoanOfferInteractor,
    private val dispatcher: CoroutineDispatcher
) : GetLoanTermOfferUseCase {

    // Loads the term offer on the injected dispatcher; any failure is returned inside the Result.
    override suspend fun execute(params: LoanTermsParams, termOfferId: Int, offerAmount: Money): Result<LoanTermOffer> =
        withContext(dispatcher) {
            // The casts below sit inside runCatching, so a ClassCastException from a different
            // interactor or data source type becomes a failed Result rather than a thrown
            // exception.
            runCatching {
                // The request takes the application id from params, then the amount as its
                // minorUnitAmount rather than the Money object, then the term offer id, in that
                // order.
                val dataSource = (interactor as LoanOfferInteractorImpl).dataSource
                (dataSource as LoansDataSourceAtlas).getTermsOfferById(
                    params.loanApplicationId,
                    offerAmount.minorUnitAmount,
                    termOfferId
                ).await()
            }
        }
}
