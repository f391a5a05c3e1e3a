/*
 * Models an approved loan with the shared Loan fields, a pricing-test flag and an offers list that
 * defaults to null. Reassigning offers changes equality and hashing.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer

data class LoanApproved(
    override val loanApplicationId: Long,
    override val requiredSurveys: List<String>,
    override val deviceDataUploadInfo: Loan.UploadInfo,
    override val isPendingUserAction: Boolean,
    override val isCreditConsentRequired: Boolean,
    override val previousLoanDisbursedCount: Int,
    val isPricingTest: Boolean,
    var offers: List<Offer>? = null
) : Loan()
