/*
 * Describes the JSON body of a loan term duration response, which Gson fills by matching each
 * @SerializedName key to the property below it, so Kotlin names may differ from the wire keys, as
 * "offers" becomes terms. The outer object holds a preferred duration and a list of offers, and
 * each offer nests lists of fees, legal terms and interest schedule rows. No logic runs here;
 * these classes only carry parsed values.
 */
package co.fentetia.legacy.loanterms.data.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must handle a response where either key is absent.
 */
data class LoanTermDurationResponseData(
    @SerializedName("preferred_loan_term_duration")
    val recommendedDuration: Int?,
    @SerializedName("offers")
    val terms: List<LoanTermDuration>?
) {
    /**
     * One offer: amounts are Doubles and dueDate stays an unparsed string, while moneyFormat and
     * minimumInterestDays are the only non-nullable properties.
     */
    data class LoanTermDuration(
        @SerializedName("loan_type_id")
        val loanTypeId: String?,
        @SerializedName("subheader")
        val subheader: String?,
        @SerializedName("loan_duration")
        val loanDuration: Int?,
        @SerializedName("total_owed")
        val totalOwed: Double?,
        @SerializedName("total_no_tax")
        val totalOwedNoTax: Double?,
        @SerializedName("due_date")
        val dueDate: String?,
        @SerializedName("loan_amount")
        val loanAmount: Double?,
        @SerializedName("late_fee_percentage")
        val lateFeePercentage: Double?,
        @SerializedName("loan_fees")
        val loanFees: List<LoanFee>?,
        @SerializedName("legal_terms")
        val legalTerms: List<LegalTerm>?,
        @SerializedName("currency_format")
        val moneyFormat: String,
        @SerializedName("interest_schedule")
        val interestSchedule: List<InterestSchedule>?,
        @SerializedName("daily_interest_rate")
        val dailyInterestRate: Double?,
        @SerializedName("show_daily_interest_rate")
        val shouldShowDailyInterestRate: Boolean?,
        @SerializedName("effective_interest_rate")
        val effectiveInterestRate: Double?,
        @SerializedName("minimum_interest_days")
        val minimumInterestDays: Int,
        @SerializedName("minimum_interest_amount")
        val minimumInterestAmount: Double?
    )

    /**
     * isTax arrives as a number rather than a JSON boolean, so callers compare its value instead
     * of testing it directly.
     */
    data class LoanFee(
        @SerializedName("fee_name")
        val name: String?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("percentage")
        val percentage: Double?,
        @SerializedName("is_tax")
        val isTax: Int?
    )

    /**
     * Uses the same "fee_name" key as LoanFee, and relatedFeeIndex is read as-is, with nothing
     * here tying it to a position in loanFees or checking its range.
     */
    data class LegalTerm(
        @SerializedName("fee_name")
        val name: String?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("percentage")
        val percentage: Double?,
        @SerializedName("related_loan_fee_index")
        val relatedFeeIndex: Int?
    )

    /**
     * Every amount and rate here is a string, unlike the Double fields of an offer, so arithmetic
     * needs parsing first; day is the only numeric field.
     */
    data class InterestSchedule(
        @SerializedName("interest_rate")
        val interestRate: String?,
        @SerializedName("total_interest_amount")
        val totalInterestAmount: String?,
        @SerializedName("total_loan_amount")
        val totalLoanAmount: String?,
        @SerializedName("day")
        val day: Int?,
        @SerializedName("total_excise_tax_amount")
        val governmentExciseTax: String?,
        @SerializedName("total_interest_savings")
        val totalInterestSavingsAmount: String?,
        @SerializedName("total_excise_tax_savings")
        val totalExciseTaxSavingAmount: String?
    )
}
