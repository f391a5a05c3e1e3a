/*
 * Turns loan requests into typed domain results by forwarding each call to the injected loans data
 * source and handing its response, with a matching mapper, to mapDataOrDefineError inherited from
 * CoroutineBaseRepo. No method keeps state between calls: the only fields are the data source and
 * six mappers fixed at construction, so the calls may come in any order. createLoan and acceptLoan
 * share the non-null loan mapper, while getCurrentLoan uses a nullable one.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.loans.core.loans.approval.data.OfferResponseDataToOfferMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.WindowDetailDataToWindowDetailMapper
import co.fentetia.atlas.loans.core.loans.loanterms.data.LoanTermsDataToLoanTermsMapper
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.UUID

/**
 * Anvil contributes this class as the CoroutineLoansRepository binding in the ActivityScope graph,
 * so callers depend only on the interface.
 */
@ContributesBinding(boundType = CoroutineLoansRepository::class, scope = ActivityScope::class)
class CoroutineLoansRepositoryImpl(
    private val loansDataSource: CoroutineLoansDataSource,
    private val loansResponseDataToLoanMapper: LoansResponseDataToLoanMapper,
    private val loansResponseDataToNullableLoanMapper: LoansResponseDataToNullableLoanMapper,
    private val offerResponseDataToOfferMapper: OfferResponseDataToOfferMapper,
    private val windowDetailDataToWindowDetailMapper: WindowDetailDataToWindowDetailMapper,
    private val loanTermsDataToLoanTermsMapper: LoanTermsDataToLoanTermsMapper,
    private val loanTermsOfferDataToLoanTermsOfferMapper: LoanTermsOfferDataToLoanTermsOfferMapper
) : CoroutineLoansRepository, CoroutineBaseRepo() {
    /**
     * The nullable mapper gives a result type of Loan?, so a successful result may carry no
     * current loan.
     */
    override suspend fun getCurrentLoan(): DataState<Loan?> {
        return loansDataSource
            .getCurrentLoan()
            .mapDataOrDefineError(loansResponseDataToNullableLoanMapper)
    }

    override suspend fun createLoan(): DataState<Loan> {
        return loansDataSource
            .createLoan()
            .mapDataOrDefineError(loansResponseDataToLoanMapper)
    }

    override suspend fun getCurrentRepaymentWindowDetail(loanId: Long): DataState<WindowDetail> {
        return loansDataSource
            .getCurrentRepaymentWindowDetail(loanId)
            .mapDataOrDefineError(windowDetailDataToWindowDetailMapper)
    }

    /**
     * One mapper passed to mapDataOrDefineError produces the whole DataState<List<Offer>>.
     */
    override suspend fun getOffersForLoan(loanId: Long): DataState<List<Offer>> {
        return loansDataSource
            .getOffersForLoan(loanId)
            .mapDataOrDefineError(offerResponseDataToOfferMapper)
    }

    /**
     * The idempotency key may be null here and is passed through unchanged, whereas acceptLoan
     * requires a non-null key.
     */
    override suspend fun getTermsForPrincipal(principalCents: Long, idempotencyKey: UUID?): DataState<LoanTerms> {
        return loansDataSource
                .getTermsForPrincipal(principalCents, idempotencyKey)
                .mapDataOrDefineError(loanTermsDataToLoanTermsMapper)
    }

    /**
     * All four arguments reach the data source in the same order, and the accepted loan is mapped
     * exactly as a newly created one is.
     */
    override suspend fun acceptLoan(
        loanId: Long,
        termMonths: Int,
        loanIdempotencyKey: UUID,
        offerId: Long
    ): DataState<Loan> {
        return loansDataSource
            .acceptLoan(loanId, termMonths, loanIdempotencyKey, offerId)
            .mapDataOrDefineError(loansResponseDataToLoanMapper)
    }

    /**
     * The loan id, term length and offer id go to the data source unchanged, and the response is
     * mapped to a single LoanTermsOffer.
     */
    override suspend fun getTermsOfferById(loanId: Long, termMonths: Int, offerId: Long): DataState<LoanTermsOffer> {
        return loansDataSource
                .getTermsOfferById(loanId, termMonths, offerId)
                .mapDataOrDefineError(loanTermsOfferDataToLoanTermsOfferMapper)
    }
}
