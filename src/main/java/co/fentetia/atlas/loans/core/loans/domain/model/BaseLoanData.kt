/*
 * Properties shared by loan data models; internal, so only this module can use it.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

internal interface BaseLoanData {
    val loanApplicationId: Long
    val requiredSurveys: List<String>
    val isCreditConsentRequired: Boolean
    val deviceDataUploadInfo: Loan.UploadInfo
    val previousLoanDisbursedCount: Int
    val isPendingUserAction: Boolean
}
