package co.fentetia.atlas.loans.core.loans.data

import java.util.UUID

interface CoroutineLoansRepository {
    suspend fun getCurrentLoan(): DataState<Loan?>
    suspend fun createLoan(): DataState<Loan>
    suspend fun getCurrentRepaymentWindowDetail(loanId: Long): DataState<WindowDetail>
    suspend fun getOffersForLoan(loanId: Long): DataState<List<Offer>>
    suspend fun getTermsForPrincipal(principalCents: Long, idempotencyKey: UUID?): DataState<LoanTerms>
    suspend fun acceptLoan(
        loanId: Long,
        termMonths: Int,
        loanIdempotencyKey: UUID,
        offerId: Long
        ): DataState<Loan>
    suspend fun getTermsOfferById(loanId: Long, termMonths: Int, offerId: Long): DataState<LoanTermsOffer>
}
