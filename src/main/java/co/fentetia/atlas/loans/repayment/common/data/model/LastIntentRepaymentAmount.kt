/*
 * Carries a repayment amount and its currency ISO code parsed by Gson; either may be null.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import com.google.gson.annotations.SerializedName

data class LastIntentRepaymentAmount(
  @SerializedName("amount")
  val amount: Int?,
  @SerializedName("isoCode")
  val isoCode: String?
)
