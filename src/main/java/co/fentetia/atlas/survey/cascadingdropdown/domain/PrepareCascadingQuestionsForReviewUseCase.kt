package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.domain.model.SurveyPage

/**
 * Readies a survey's completed pages for its review (the review's view model calls it).
 */
interface PrepareCascadingQuestionsForReviewUseCase {
    suspend fun execute(pages: List<SurveyPage>): List<SurveyPage>
}
