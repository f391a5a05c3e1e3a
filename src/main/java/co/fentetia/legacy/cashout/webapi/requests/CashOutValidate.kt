/*
 * Gson request body that sends a list of Question answers together with the cashout_id they belong
 * to.
 */
package co.fentetia.legacy.cashout.webapi.requests

import co.fentetia.legacy.webapi.requests.cashout.Question
import com.google.gson.annotations.SerializedName

/**
 * Both properties are private, so outside code can only build and send this object, not read it
 * back.
 */
data class CashOutValidate(
    @SerializedName("answers")
    private val answers: List<Question>, // QUESTION'S ANSWERS
    @SerializedName("cashout_id")
    private val cashOutId: String
)
