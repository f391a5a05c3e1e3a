/*
 * Gson model for the repayment card reply, using the same session_id, personID, mno_code, data and
 * errors keys as the guaranteed-approval response.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class LocRepaymentCardData(
    @SerializedName("session_id")
    var sessionId: String?,
    @SerializedName("personID")
    var personID: String?,
    @SerializedName("mno_code")
    var mnoCode: String?,
    @SerializedName("data")
    var data: Data?,
    @SerializedName("errors")
    var errors: List<String>
)
