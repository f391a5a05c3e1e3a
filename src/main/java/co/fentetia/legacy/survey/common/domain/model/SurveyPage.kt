/*
 * Groups the questions of one survey page with its id and page number.
 */
package co.fentetia.legacy.survey.common.domain.model

import co.fentetia.legacy.survey.common.mixed.models.Question

data class SurveyPage(
    val pageId: Int,
    val pageNumber: Int,
    val questions: List<Question>
)
