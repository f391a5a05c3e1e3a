/*
 * Gson-serialized entry that pairs a requested data field with its entered value and a flag to
 * save it for next time.
 */
package co.fentetia.atlas.cashout.confirmdetails.data.requests

import com.google.gson.annotations.SerializedName

data class DisbursementInfo(
  @SerializedName("requestedData")
  val requestedData: String,
  @SerializedName("value")
  val value: String,
  @SerializedName("saveForNextTime")
  val saveForNextTime: Boolean,
)
