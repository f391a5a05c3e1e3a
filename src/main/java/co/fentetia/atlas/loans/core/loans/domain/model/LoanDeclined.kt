/*
 * Holds a declined loan application as a Loan subtype that carries only application-level fields,
 * with no due date, balance or principal.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanDeclined(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
) : Loan()
