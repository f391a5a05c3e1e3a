/*
 * Pairs a question id with its saved answer, and either may be null in the JSON.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

data class CashoutSavedInputData (@SerializedName("question_id") val questionId: String?,
                                  @SerializedName("answer") val answer: String? = null)
