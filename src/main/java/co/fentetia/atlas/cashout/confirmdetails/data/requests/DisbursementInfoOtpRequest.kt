/*
 * Request body that carries a list of disbursement entries together with a code, serialized by
 * Gson under the annotated names.
 */
package co.fentetia.atlas.cashout.confirmdetails.data.requests

import com.google.gson.annotations.SerializedName

data class DisbursementInfoOtpRequest(
  @SerializedName("disbursementInfo")
  val disbursementInfo: List<DisbursementInfo>,
  @SerializedName("code")
  val code: String,
)
