/*
 * Models the body sent when a survey is submitted: answers keyed by string, each wrapping one
 * AnswerValueType whose fields all default to null, so callers set only the fields they need.
 */
package co.fentetia.atlas.survey.data.model

/**
 * Describes the request sent upon submitting surveys
 */
data class SurveySubmitRequestAtlas(
    val answers: Map<String, Answer>,
    val locale: String,
    val surveyVersion: Int
) {
    data class Answer(
        val answer: AnswerValueType,
    )

    data class AnswerValueType(
        val stringValue: String? = null,
    val stringListValue: List<String>? = null,
    val booleanValue: Boolean? = null,
    val documentName: String? = null,
    )
}
