/*
 * Pairs one question's server id with its list of error messages.
 */
package co.fentetia.atlas.survey.domain.model

data class SurveyValidationError(
    val questionServerId: String,
    val errors: List<String>
)
