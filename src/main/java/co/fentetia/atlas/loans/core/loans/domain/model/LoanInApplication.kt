/*
 * Holds an immutable Loan subtype that carries only the six shared Loan fields, so data-class
 * equality compares exactly those values.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanInApplication(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int
) : Loan()
