/*
 * Pairs a survey's path with its status; only NEEDED surveys await user input.
 */
package co.fentetia.atlas.loans.core.loans.data.responses

data class SurveySubmissionData(
    val status: SurveyStatus?,
    val surveyPath: String?
) {
    enum class SurveyStatus {
        NEEDED,
        SUBMITTED
    }
}
