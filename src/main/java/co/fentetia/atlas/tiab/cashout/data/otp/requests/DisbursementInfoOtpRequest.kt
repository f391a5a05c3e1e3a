/*
 * Gson request body carrying the disbursement entries and the entered OTP code under the JSON keys
 * disbursementInfo and code.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.requests

import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.DisbursementInfo
import com.google.gson.annotations.SerializedName

data class DisbursementInfoOtpRequest(
    @SerializedName("disbursementInfo") val disbursementInfo: List<DisbursementInfo>,
    @SerializedName("code") val code: String,
)
