/*
 * Holds one question's id, answer and error, and Gson uses question_id as the key for the id.
 */
package co.fentetia.legacy.webapi.requests.cashout

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("question_id") var questionId: String? = null,
    var answer: String? = null,
    var error: String? = null
) {
    companion object {
        /**
         * JvmStatic lets Java code call Question.create directly.
         */
        @JvmStatic
        fun create(questionId: String, answer: String?, error: String?): Question {
            return Question(questionId, answer, error)
        }
    }
}
