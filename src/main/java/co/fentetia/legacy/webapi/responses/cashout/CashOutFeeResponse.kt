/*
 * Holds the data part of a cash-out fee reply, which Gson maps from JSON by the snake_case keys:
 * the cash-out id, processing fee, final and loan amounts, full name and phone number.
 */
package co.fentetia.legacy.webapi.responses.cashout

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

import com.google.gson.annotations.SerializedName

class CashOutFeeResponse : BaseServerApiResponse<CashOutFeeResponse.CashOutFeeData>() {
    /**
     * Every field is nullable, so a key missing from the JSON leaves that property null instead of
     * failing the parse.
     */
    data class CashOutFeeData(
            @SerializedName("cashout_id") val cashOutId: String?,
            @SerializedName("processing_fee") val processingFee: Long?,
            @SerializedName("final_amount") val finalAmount: Long?,
            @SerializedName("loan_amount") val loanAmount: Long?,
            @SerializedName("full_name") val fullName: String?,
            @SerializedName("phone_number") val phoneNumber: String?)
}
