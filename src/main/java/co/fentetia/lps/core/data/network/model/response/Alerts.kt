/*
 * Holds one alert: an id, a type string and nullable nested details for disbursements, payments,
 * failed disbursements and credit increases; absent keys stay null.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class Alerts(
  @SerializedName("id") val id: Long? = null,
  @SerializedName("type") val type: String? = null,
  @SerializedName("disbursement") val disbursement: Disbursement? = null,
  @SerializedName("payment") val payment: Payment? = null,
  @SerializedName("disbursementFailed") val disbursementFailed: DisbursementFailed? = null,
  @SerializedName("creditIncrease") val creditIncrease: CreditIncrease? = null
)
