/*
 * Models an accepted loan with the shared Loan fields and an offers list that starts null and can
 * be set later. Changing it alters equals and hashCode.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer

data class LoanAccepted(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
    var offers: List<Offer>? = null
) : Loan()
