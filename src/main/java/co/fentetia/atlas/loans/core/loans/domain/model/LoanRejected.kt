/*
 * Holds a rejected loan as a Loan subtype, adding the rejection date and the date its cool-down
 * expires to the shared Loan fields.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import java.util.Date

data class LoanRejected(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
    val coolDownExpireDate: Date,
    val rejectedDate: Date,
    val closureMetadata: ClosureData?,
) : Loan()
