package co.fentetia.atlas.survey.data.model

/**
 * Entity holding Page overview data
 * @param pageId represents survey page id
 * @param pageTitle represents the title of the survey page
 * @param listQuestionOverview represents questions overview
 * @param reviewStatus represents page review status
 */
data class PageOverview(
	val pageId: Int,
	val pageTitle: String,
	val listQuestionOverview: List<QuestionOverview>,
	var reviewStatus: ReviewStatus
)
