/*
 * Holds one survey page's questions and title; pages default to visible with no header text.
 */
package co.fentetia.atlas.survey.domain.model

data class SurveyPage(
    val pageId: Int,
    val pageNumber: String,
    val questions: List<Question>,
    val pageTitle: String,
    val allowPartialSubmission: Boolean,
    val isHidden: Boolean = false,
    val pageHeaderText: String? = null
)
