/*
 * Request body that wraps a list of disbursement entries, serialized by Gson as disbursementInfo.
 */
package co.fentetia.atlas.cashout.confirmdetails.data.requests

import com.google.gson.annotations.SerializedName

data class DisbursementInfoRequest(
  @SerializedName("disbursementInfo")
  val disbursementInfo: List<DisbursementInfo>,
)
