/*
 * Request body that sends question answers with a cashout id. Gson also writes
 * otp_validation_required, which is false unless the caller passes true.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

import co.fentetia.cashoutoptions.webapi.requests.cashout.Question

import com.google.gson.annotations.SerializedName

data class CashOutValidate(
    @SerializedName("answers")
    private val answers: List<Question>,
    @SerializedName("cashout_id")
    private val cashOutId: String,
    @SerializedName("otp_validation_required")
    private val otpValidationRequired: Boolean = false
)
