/*
 * One day's interest entry parsed by Gson; rates and amounts stay strings, and read-only
 * governmentExciseTax maps the total_excise_tax_amount key.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class InterestSchedule(
    @SerializedName("day")
    var day: Int?,
    @SerializedName("interest_rate")
    var interestRate: String?,
    @SerializedName("total_interest_amount")
    var totalInterestAmount: String?,
    @SerializedName("total_loan_amount")
    var totalLoanAmount: String?,
    @SerializedName("total_excise_tax_amount")
    val governmentExciseTax: String?
)
