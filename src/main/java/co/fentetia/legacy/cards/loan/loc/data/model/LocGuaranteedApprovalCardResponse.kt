/*
 * Gson model for the guaranteed-approval line-of-credit card reply, with session, person and
 * mno_code identifiers, a list of error strings, and a nested Data holding version, card type,
 * currency format and Content.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class LocGuaranteedApprovalCardResponse(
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
) {
    /**
     * The JSON key currency_format is read into the property moneyFormat, so the key and the
     * property name differ.
     */
    data class Data(
        @SerializedName("version") var version: Double?,
        @SerializedName("card_type") var cardType: String?,
        @SerializedName("content") var content: Content?,
        @SerializedName("currency_format") var moneyFormat: String?
    )

    /**
     * Holds the limit amount and two repayment flags; each field is nullable, so missing keys stay
     * null.
     */
    data class Content(
        @SerializedName("tala_limit") var talaLimit: Double?,
        @SerializedName("is_user_in_repayment_state") var isUserInRepaymentState: Boolean?,
        @SerializedName("was_user_late_last_payment") var wasUserLateLastPayment: Boolean?
    )
}
