package co.fentetia.cashoutoptions.webapi.responses.cashout

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

import com.google.gson.annotations.SerializedName

/**
 * Fee details returned for a cash out.
 *    - processing_fee: fee charged for the cash out
 *    - final_amount: amount paid out once the processing fee is applied
 */
class CashOutFeeResponse : BaseServerApiResponse<CashOutFeeResponse.CashOutFeeData>() {
  /**
   * Gson sets these fields by reflection and leaves any JSON key that is absent as null, so every
   * field here may be null.
   */
  data class CashOutFeeData(
      @SerializedName("cashout_id") val cashOutId: String?,
      @SerializedName("processing_fee") val processingFee: Long?,
      @SerializedName("final_amount") val finalAmount: Long?,
      @SerializedName("loan_amount") val loanAmount: Long?,
      @SerializedName("full_name") val fullName: String?,
      @SerializedName("phone_number") val phoneNumber: String?)
}
