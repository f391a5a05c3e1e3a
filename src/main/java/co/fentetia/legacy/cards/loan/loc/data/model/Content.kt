/*
 * Holds one loan state payload that Gson fills from JSON, with each property bound to a snake_case
 * key through @SerializedName rather than through its Kotlin name. Several names differ from their
 * keys: appliedDateFees reads applied_late_fees, lateFeeApplicationDate reads late_fee_timestamp,
 * daysUntilLateFee reads late_fee_day, and lateFeeHasBeenApplied reads late_fee_applied_flag, so
 * search by key when tracing a field.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, and the data class gives equals, hashCode and copy over all of them.
 * Amounts are mixed: amountOffered and appliedDateFees are Strings, other amounts are Doubles, and
 * the late-fee flag is an Int, not a Boolean.
 */
data class Content(

    @SerializedName("current_local_date")
    var currentLocalDate: String?,

    @SerializedName("loan_approval_decision")
    var loanApprovalDecision: Int?,

    @SerializedName("loan_application_status")
    var loanApplicationStatus: Int?,

    @SerializedName("amount_offered")
    var amountOffered: String?,

    @SerializedName("loan_number")
    var loanNumber: Int?,

    @SerializedName("total_outstanding_balance")
    var totalOutstandingBalance: Double?,

    @SerializedName("kyc")
    var kyc: KycInfo?,

    @SerializedName("schedule")
    var schedule: List<Schedule>,

    @SerializedName("grace_period")
    var gracePeriod: List<GracePeriod>,

    @SerializedName("waiver")
    var waiver: Waiver?,

    @SerializedName("allow_loan_reapplication")
    var allowLoanReapplication: Boolean?,

    @SerializedName("current_day")
    var currentDay: Int?,

    @SerializedName("target_repayment_day")
    var targetRepaymentDay: Int?,

    @SerializedName("minimum_interest_days")
    var minimumInterestDays: Int?,

    @SerializedName("interest_schedule")
    var interestSchedule: List<InterestSchedule>,

    @SerializedName("max_repayment_date")
    var maxRepaymentDate: String?,

    @SerializedName("target_repayment_date")
    var targetRepaymentDate: String?,

    @SerializedName("applied_late_fees")
    var appliedDateFees: String?,

    @SerializedName("late_fee_timestamp")
    var lateFeeApplicationDate: String?,

    @SerializedName("late_fee_day")
    var daysUntilLateFee: Int?,

    @SerializedName("late_fee_applied_flag")
    var lateFeeHasBeenApplied: Int?,

    @SerializedName("target_repayment_amount")
    var targetRepaymentAmount: Double?,

    @SerializedName("target_savings_amount")
    var targetSavingsAmount: Double?,

    @SerializedName("has_payment_pending")
    var hasPaymentPending: Boolean?,

    @SerializedName("payment_success_amount")
    var paymentSuccessAmount: Double?
)
