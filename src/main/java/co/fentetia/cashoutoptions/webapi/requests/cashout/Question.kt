package co.fentetia.cashoutoptions.webapi.requests.cashout

import com.google.gson.annotations.SerializedName

/**
 *   Holds a form question's answer and the validation error reported for it, if any
 */
data class Question(
    @SerializedName("question_id") var questionId: String? = null,
    var answer: String? = null,
    var error: String? = null) {
  companion object {
    @JvmStatic
    fun create(questionId: String, answer: String?, error: String?): Question {
      return Question(questionId, answer, error)
    }
  }
}
