package co.fentetia.atlas.home.domain

/**
 * Shows a loan's direct debit result once it is final.
 */
interface DisplayOneTimeDirectDebitResultUseCase {
    suspend fun displayOneTimeResultIfNeeded(loanApplicationId: Long, showFullRepayment: Boolean)
}
