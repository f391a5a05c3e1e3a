/*
 * Holds the result of validating a cash-out form. Gson maps its snake_case keys into the data type
 * that BaseServerApiResponse carries.
 */
package co.fentetia.cashoutoptions.webapi.responses.cashout

import co.fentetia.cashoutoptions.webapi.requests.cashout.Question
import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

import com.google.gson.annotations.SerializedName

class CashOutValidateResponse : BaseServerApiResponse<CashOutValidateResponse.CashOutValidateData>() {
  /**
   * Each form error reuses Question, pairing a question_id with its error text. Every field is
   * nullable, so an absent key leaves null.
   */
  data class CashOutValidateData(
      @SerializedName("form_valid") val isFormValid: Boolean?,
      @SerializedName("form_errors") val formErrors: List<Question>?,
      @SerializedName("otp_info") val otpInfo: OtpVerificationRequiredErrorResponse?)
}
