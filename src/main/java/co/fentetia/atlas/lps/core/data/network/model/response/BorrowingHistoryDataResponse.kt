/*
 * Holds one loan application's borrowing-history record as Gson decodes it: amounts as
 * AmountWithIsoCodeResponse values, dates from creation through due date, late days, and user and
 * agreement ids.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every property is nullable, and all but productType default to null; because productType has no
 * default, Kotlin generates no no-argument constructor, and any key missing from the JSON leaves
 * its property null.
 */
data class BorrowingHistoryDataResponse(
    @field:SerializedName("loanApplicationId") val loanApplicationId: String? = null,
    @field:SerializedName("loanPrincipal") val loanPrincipal: AmountWithIsoCodeResponse? = null,
    @field:SerializedName("loanBalance") val loanBalance: AmountWithIsoCodeResponse? = null,
    @field:SerializedName("applicationCreatedOn") val applicationCreatedOn: Date? = null,
    @field:SerializedName("applicationSubmittedOn") val applicationSubmittedOn: Date? = null,
    @field:SerializedName("loanApprovedOn") val loanApprovedOn: Date? = null,
    @field:SerializedName("loanDisbursedOn") val loanDisbursedOn: Date? = null,
    @field:SerializedName("loanDueOn") val loanDueOn: Date? = null,
    @field:SerializedName("totalInterest") val totalInterest: AmountWithIsoCodeResponse? = null,
    @field:SerializedName("totalTax") val totalTax: AmountWithIsoCodeResponse? = null,
    @field:SerializedName("totalLateFee") val totalLateFee: AmountWithIsoCodeResponse? = null,
    @field:SerializedName("totalPayments") val totalPayments: AmountWithIsoCodeResponse? = null,
    @field:SerializedName("daysLate") val daysLate: Long? = null,
    @field:SerializedName("userId") val userId: Long? = null,
    @field:SerializedName("userAgreementId") val userAgreementId: Long? = null,
    @field:SerializedName("productType") val productType: String?
)
