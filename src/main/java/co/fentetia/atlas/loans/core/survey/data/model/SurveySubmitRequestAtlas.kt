/*
 * Request body for submitting survey answers: each string key maps to an Answer that wraps one
 * AnswerValueType, whose fields all default to null.
 */
package co.fentetia.atlas.loans.core.survey.data.model

data class SurveySubmitRequestAtlas(
  val answers: Map<String, SurveySubmitRequestAtlas.Answer>,
  val locale: String,
  val surveyVersion: Int
) {
  data class AnswerValueType(
    val stringValue: String? = null,
    val stringListValue: List<String>? = null,
    val booleanValue: Boolean? = null,
    val documentName: String? = null
  )

  data class Answer(val answer: AnswerValueType)
}
