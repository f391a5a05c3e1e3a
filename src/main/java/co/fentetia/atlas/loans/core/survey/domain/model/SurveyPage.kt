/*
 * One survey page: its questions, title, numbering, and whether partial submission is allowed.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

data class SurveyPage(
    val pageId: Int,
    val pageNumber: String,
    val questions: List<Question>,
    val pageTitle: String,
    val allowPartialSubmission: Boolean
)
