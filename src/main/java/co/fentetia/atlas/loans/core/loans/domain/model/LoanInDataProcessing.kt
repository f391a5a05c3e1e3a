/*
 * Models a loan still in data processing, holding only the shared Loan fields.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

/**
 * Unlike LoanInCollection, it has no PayableLoan, due date or balance.
 */
data class LoanInDataProcessing(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int
) : Loan()
