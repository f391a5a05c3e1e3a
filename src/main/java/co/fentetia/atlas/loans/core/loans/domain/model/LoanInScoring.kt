/*
 * Models a loan application still being scored. It overrides only six Loan properties and, unlike
 * LoanInRepayment, is not a PayableLoan.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanInScoring(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int
) : Loan()
