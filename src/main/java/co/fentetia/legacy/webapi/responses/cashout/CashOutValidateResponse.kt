/*
 * Models the server's answer to a cash-out form check: a validity flag plus the Question entries
 * listed under form_errors.
 */
package co.fentetia.legacy.webapi.responses.cashout

import co.fentetia.legacy.webapi.requests.cashout.Question
import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

import com.google.gson.annotations.SerializedName

class CashOutValidateResponse : BaseServerApiResponse<CashOutValidateResponse.CashOutValidateData>() {
    /**
     * Both properties are nullable, so either may be null when the reply omits it.
     */
    data class CashOutValidateData(
            @SerializedName("form_valid") val isFormValid: Boolean?,
            @SerializedName("form_errors") val formErrors: List<Question>?
    )
}
