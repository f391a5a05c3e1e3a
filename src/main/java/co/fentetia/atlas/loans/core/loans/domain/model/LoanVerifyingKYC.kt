/*
 * Carries the same overridden Loan fields as the other loan state classes, for the KYC
 * verification state, compared by value.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanVerifyingKYC(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int
) : Loan()
