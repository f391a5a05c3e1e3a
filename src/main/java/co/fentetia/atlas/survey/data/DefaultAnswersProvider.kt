package co.fentetia.atlas.survey.data

/**
 * The answers that a survey's questions start with, by question label (no file held it; written
 * from BaseSurveyActivity's call).
 */
interface DefaultAnswersProvider {
    fun getDefaultAnswers(): Map<String, String>
}
