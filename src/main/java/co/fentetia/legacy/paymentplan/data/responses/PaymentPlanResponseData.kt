/*
 * Describes the JSON body of a payment-plan response, which Gson maps onto nested data classes
 * through SerializedName keys. A plan holds one current installment and a list of missed
 * installments, both as nested types.
 */
package co.fentetia.legacy.paymentplan.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle keys that are absent or null. JSON keys and
 * property names differ: "server_date" fills todayDate, "paid_amount" fills repaidAmount and
 * "installment_period" fills installmentPeriodLengthInDays.
 */
data class PaymentPlanResponseData(
    @SerializedName("loan_number") val loanNumber: Int?,
    @SerializedName("server_date") val todayDate: String?,
    @SerializedName("installment_amount") val installmentAmount: Double?,
    @SerializedName("outstanding_balance") val outstandingAmount: Double?,
    @SerializedName("paid_amount") val repaidAmount: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("total_installments") val totalNumberOfInstallments: Int?,
    @SerializedName("installment_period") val installmentPeriodLengthInDays: Int?,
    @SerializedName("first_installment_start_date") val firstInstallmentStartDate: String?,
    @SerializedName("last_installment_due_date") val lastInstallmentDueDate: String?,
    @SerializedName("current_installment") val currentInstallment: CurrentInstallmentResponse?,
    @SerializedName("missed_installment") val missedInstallments: List<MissedInstallment>? = null,
) {
    /**
     * Filled from the "current_installment" object and holds the next due date and amount.
     */
    data class CurrentInstallmentResponse(
        @SerializedName("installment_number") val installmentNumber: Int?,
        @SerializedName("next_due_date") val nextDueDate: String?,
        @SerializedName("next_due_amount") val nextDueAmount: Double?
    )

    /**
     * Each entry of the "missed_installment" array gives the installment's number and id, with its
     * previous and new amounts.
     */
    data class MissedInstallment(
        @SerializedName("installment_number") val installmentNumber: Int? = null,
        @SerializedName("installment_id") val installmentId: Long? = null,
        @SerializedName("previous_installment_amount") val previousInstallmentAmount: Double? = null,
        @SerializedName("new_installment_amount") val newInstallmentAmount: Double? = null
    )
}
