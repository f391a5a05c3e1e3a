/*
 * Maps the amortization schedule payload: balances as Long, rates as Double, a late-fee day,
 * currency code, late date string and per-day entries. Every field is nullable with a null
 * default, and each SerializedName repeats its property name, so renaming a property keeps the
 * JSON key.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class AmortizationScheduleDataResponse(
  @SerializedName("principalBalance") val principalBalance: Long? = null,
  @SerializedName("interestBalance") val interestBalance: Long? = null,
  @SerializedName("taxBalance") val taxBalance: Long? = null,
  @SerializedName("totalDueWithLateFees") val totalDueWithLateFees: Long? = null,
  @SerializedName("interestRate") val interestRate: Double? = null,
  @SerializedName("taxRate") val taxRate: Double? = null,
  @SerializedName("lateFeeRate") val lateFeeRate: Double? = null,
  @SerializedName("dayLateFeeApplied") val dayLateFeeApplied: Int? = null,
  @SerializedName("currencyCode") val currencyCode: String? = null,
  @SerializedName("lateDate") val lateDate: String? = null,
  @SerializedName("days") val days: List<AmortizationScheduleDayResponse>? = null
)
