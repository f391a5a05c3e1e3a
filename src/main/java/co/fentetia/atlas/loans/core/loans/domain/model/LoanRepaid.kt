/*
 * Represents a repaid loan as a Loan subtype that adds nothing to the six fields it overrides, so
 * data-class equality compares only those.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanRepaid(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
) : Loan()
