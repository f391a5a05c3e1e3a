/*
 * A named survey section holding the pages already completed within it.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

data class Section(
    val name: String,
    val completedPages: List<SurveyPage>,
)
