/*
 * Holds an immutable Loan subtype that adds a nullable selected term id, a nullable term principal
 * and a pricing-test flag to the shared Loan fields.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

data class LoanDisbursing(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
    val selectedTermId: Int?,
    val selectedTermPrincipal: Long?,
    val isPricingTest: Boolean
) : Loan()
