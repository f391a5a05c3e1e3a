/*
 * Holds the loan application fields this loan state overrides from Loan, with value equality and
 * copy as a data class.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanThirdPartyCancelled(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int
) : Loan()
