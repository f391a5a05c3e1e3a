/*
 * Models a loan in write-off as a Loan subtype that carries the shared Loan fields plus its due
 * date, remaining balance and principal, both amounts held as Money.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class LoanInWriteOff(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
    val loanDueOn: Date,
    val loanBalance: Money,
    val principalAmount: Money,
) : Loan()
