/*
 * One question_id and answer pair, a different shape from the requests class of the same name.
 */
package co.fentetia.legacy.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, and answer defaults to null when absent.
 */
data class CashoutSavedInputData (
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("answer")
    val answer: String? = null
)
