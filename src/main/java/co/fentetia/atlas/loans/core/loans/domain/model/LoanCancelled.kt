/*
 * Models a cancelled loan with only the shared Loan fields, so two instances with the same values
 * compare equal.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanCancelled(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
) : Loan()
