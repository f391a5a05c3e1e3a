/*
 * Holds one survey page's id, title, question overviews and a review status that can be changed in
 * place.
 */
package co.fentetia.atlas.loans.core.survey.data.model

data class PageOverview(
        val pageId: Int,
        val pageTitle: String,
        val listQuestionOverview: List<QuestionOverview>,
        var reviewStatus: ReviewStatus
)
