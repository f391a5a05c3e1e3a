/*
 * Describes a waiver offer's details as decoded from JSON. They cover the repayment schedule, loan
 * terms, the owed totals before and after the waiver, and the fees and legal terms. Every property
 * is nullable, including both lists, so readers must check each one before use.
 */
package co.fentetia.legacy.waiver.data.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * waiverId is an Int here, while the accept request and LoanFeeResponse carry Long ids, so passing
 * it on needs a conversion. dueDate and createdAt stay as unparsed strings.
 */
data class WaiverOfferDetailsResponseData(
    @SerializedName("schedule")
    val schedule: List<ScheduleResponseModel>?,
    @SerializedName("loan_duration")
    val loanDuration: Int?,
    @SerializedName("loan_interest_rate")
    val loanInterestRate: Double?,
    @SerializedName("effective_interest_rate")
    val effectiveInterestRate: Double?,
    @SerializedName("loan_application_id")
    val loanApplicationId: Long?,
    @SerializedName("waiver_id")
    val waiverId: Int?,

    @SerializedName("total_original_owed")
    val totalOriginalOwed: Double?,
    @SerializedName("total_updated_owed")
    val totalUpdatedOwed: Double?,
    @SerializedName("partially_paid_amount")
    val partiallyPaidAmount: Double?,
    @SerializedName("repay_amount")
    val repayAmount: Double?,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("loan_amount")
    val loanAmount: Double?,
    @SerializedName("loan_fees")
    val loanFees: List<LoanFeeResponse>?,
    @SerializedName("legal_terms")
    val legalTerms: List<LegalTermResponse>?,
    @SerializedName("late_fee_percentage")
    val lateFeePercentage: Double?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("installment_late_fee")
    val installmentLateFee: Double?,
    @SerializedName("credit_amount")
    val creditAmount: Double?,
    @SerializedName("refunded_amount")
    val refundedAmount: Double?
)
